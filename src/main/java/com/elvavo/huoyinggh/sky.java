/*
 * Empty public class with no fields or methods.
 */
package com.elvavo.huoyinggh;

public class sky {}
