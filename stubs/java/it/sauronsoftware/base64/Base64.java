// Stand-in for the third-party it.sauronsoftware.base64 library (served by no registry): only
// decode(String), the call HashUtil makes, handed on to java.util.Base64.
package it.sauronsoftware.base64;

public class Base64 {
	public static String decode(String s) {
		return new String(java.util.Base64.getDecoder().decode(s));
	}
}
