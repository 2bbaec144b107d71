/*
 * Four values, ordinals 0 to 3 from FState_None to FState_Other.
 */
package com.mellario.fsutil.cmmn;

/**
 * What a path is, as FileUtil.getFileState tells it.
 */
public enum FileState {
	FState_None, FState_File, FState_Dir, FState_Other
}
