/*
 * Stand-in for the SDK's native library, libfreesky.so (System.loadLibrary("freesky")):
 * BasicMid.j2nGetMID / j2nSetNetBytes and BasicUpdate.j2nGetApkUpdDat.
 * The mid belongs to the BasicMid that got it (one per app run): a new BasicMid starts with none.
 * Request texts are "key=value&..." lines; the mid server answers "mid=N".
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jobject owner = NULL;
static jint held_mid = 0;

/* Makes self the BasicMid whose mid is held, dropping another's. */
static void own(JNIEnv *env, jobject self)
{
	if (owner == NULL || !(*env)->IsSameObject(env, owner, self)) {
		if (owner != NULL)
			(*env)->DeleteGlobalRef(env, owner);
		owner = (*env)->NewGlobalRef(env, self);
		held_mid = 0;
	}
}

static jint int_field(JNIEnv *env, jobject obj, const char *name)
{
	jclass cls = (*env)->GetObjectClass(env, obj);
	return (*env)->GetIntField(env, obj, (*env)->GetFieldID(env, cls, name, "I"));
}

/* The mid held, else 0 after handing the request text to n2jSetRequestBytes. */
JNIEXPORT jint JNICALL Java_com_mellario_freesky_basic_BasicMid_j2nGetMID(JNIEnv *env, jobject self, jobject dev)
{
	char req[512];
	jclass dcls = (*env)->GetObjectClass(env, dev);
	jstring imsi;
	const char *imsi_s = "";

	own(env, self);
	if (held_mid != 0)
		return held_mid;

	imsi = (jstring) (*env)->GetObjectField(env, dev, (*env)->GetFieldID(env, dcls, "IMSI", "Ljava/lang/String;"));
	if (imsi != NULL)
		imsi_s = (*env)->GetStringUTFChars(env, imsi, NULL);
	snprintf(req, sizeof req, "imsi=%s&netType=%d&emulator=%d", imsi_s, int_field(env, dev, "netType"),
		(*env)->GetBooleanField(env, dev, (*env)->GetFieldID(env, dcls, "isEmulator", "Z")) ? 1 : 0);
	if (imsi != NULL)
		(*env)->ReleaseStringUTFChars(env, imsi, imsi_s);

	(*env)->CallVoidMethod(env, self, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, self),
		"n2jSetRequestBytes", "(Ljava/lang/String;)V"), (*env)->NewStringUTF(env, req));
	return 0;
}

/* Parses the mid server's answer; keeps and returns its mid, 0 when it holds none. */
JNIEXPORT jint JNICALL Java_com_mellario_freesky_basic_BasicMid_j2nSetNetBytes(JNIEnv *env, jobject self, jstring answer)
{
	const char *s, *p;
	jint mid = 0;

	if (answer == NULL)
		return 0;
	s = (*env)->GetStringUTFChars(env, answer, NULL);
	p = strstr(s, "mid=");
	if (p != NULL)
		mid = (jint) strtol(p + 4, NULL, 10);
	(*env)->ReleaseStringUTFChars(env, answer, s);
	if (mid > 0) {
		own(env, self);
		held_mid = mid;
		return mid;
	}
	return 0;
}

/* The update request: the app's ids and version code. */
JNIEXPORT jstring JNICALL Java_com_mellario_freesky_basic_BasicUpdate_j2nGetApkUpdDat(JNIEnv *env, jobject self, jobject apk)
{
	char req[256];

	snprintf(req, sizeof req, "chnId=%d&appId=%d&pChnId=%d&pAppId=%d&afid=%d&versionId=%d",
		int_field(env, apk, "chnId"), int_field(env, apk, "appId"), int_field(env, apk, "pChnId"),
		int_field(env, apk, "pAppId"), int_field(env, apk, "afid"), int_field(env, apk, "versionId"));
	return (*env)->NewStringUTF(env, req);
}
