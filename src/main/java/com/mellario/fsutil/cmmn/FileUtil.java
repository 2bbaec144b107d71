/*
 * Wraps java.io and Android storage calls that move, copy, write, read, lock and delete files
 * named by path strings, and reports most failures as -1 or null after printing the stack trace.
 * getFileState sorts a path into a FileState and decides whether moveFile, copyFile, getFileSize
 * and deleteFile act at all. writeBytes and copyFile first create the target's parent directories
 * through getParentPath and makeDirs, then pass the data through writeStream and rethrow its
 * IOException. tryFileLock and freeFileLock work as a pair: the lock's stream stays open until
 * freeFileLock closes its channel.
 */
package com.mellario.fsutil.cmmn;

import android.os.Environment;
import android.os.StatFs;

import com.mellario.freesky.basic.FsSdkLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileLock;

import org.json.JSONObject;

public final class FileUtil {
	private FileUtil() {
	}

	/**
	 * Ends with a separator, so a name can be appended directly. getSdCardAvailableSize also
	 * passes it to StatFs.
	 */
	public final static String sdcardDir = Environment
			.getExternalStorageDirectory() + File.separator;
	/**
	 * 4 * 1024 * 1024 = 4194304 bytes.
	 */
	private static long maxCacheSize = 4 * 1024 * 1024;
	private static String dataDir = Environment.getDataDirectory()
			+ File.separator;
	private final static String TAG = FileUtil.class.getName();
	private static final int BUFFER_SIZE = 32768;
	private static String dirPath = dataDir + "data" + File.separator;
	/**
	 * getJsonValue opens this path as a file and parses its whole content as one JSON object.
	 */
	private static final String configDir = sdcardDir
			+ "freesky" + "/" + "config";

	/**
	 * write to the file from inputstream
	 * 
	 * @return 0 on success
	 * @throws IOException
	 */
	private static int writeStream(String tFileName, InputStream iStream,
			boolean append) throws IOException {

		// Copies in BUFFER_SIZE (32768-byte) chunks until read returns -1. The input stream is
		// left open, so the caller must close it.
		byte[] buffer = new byte[BUFFER_SIZE];
		int byteCount = -1;
		File file = new File(tFileName);
		FileOutputStream fos;
		try {
			// With append false, any existing content is truncated. A missing parent directory
			// shows up here as FileNotFoundException and is rethrown.
			fos = new FileOutputStream(file, append);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
		try {
			while ((byteCount = iStream.read(buffer)) != -1) {
				fos.write(buffer, 0, byteCount);
			}
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// The close runs in finally so the descriptor is released even when a write fails.
			// Errors from close itself are ignored.
			try {
				fos.close();
			} catch (IOException e) {
			}

		}
		return 0;
	}

	/**
	 * move the file sFileName to tFileName
	 * 
	 * @return 0 success fail -1
	 */
	public static int moveFile(String tFileName, String sFileName) {
		// Only a regular file is moved. A directory or a missing source returns -1 without
		// touching the target.
		if (FileUtil.getFileState(sFileName) == FileState.FState_File) {
			File oldfile = new File(sFileName);
			// tFileName must be absolute; otherwise getParentPath returns null and new File(null)
			// throws NullPointerException. The result of makeDirs is ignored because it is -1 when
			// the directory already exists.
			makeDirs(FileUtil.getParentPath(tFileName));
			if (oldfile.renameTo(new File(tFileName))) {
				return 0;
			}

		}
		return -1;

	}

	/**
	 * write bytes to the tFileName.
	 * 
	 * @return 0 success
	 * @throws IOException
	 */
	public static int writeBytes(String tFileName, byte[] wBuffer, int length,
			boolean append) throws IOException {

		// ByteArrayInputStream caps the range at the array's end, so a length above wBuffer.length
		// writes only the bytes present.
		InputStream iStream = new ByteArrayInputStream(wBuffer, 0, length);
		makeDirs(getParentPath(tFileName));

		writeStream(tFileName, iStream, append);

		try {

			iStream.close();
		} catch (IOException e) {
		}

		return 0;

	}

	/**
	 * read data to string from the file; null if it can't be read
	 */
	public static String readFileToString(File file) {
		// Holds the whole file in memory, read in 1 KB chunks. A file that can't be opened or read
		// returns null.
		ByteArrayOutputStream aOut = null;
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			aOut = new ByteArrayOutputStream();
			byte[] b = new byte[1024];
			int len = 0;
			while ((len = in.read(b)) != -1) {
				aOut.write(b, 0, len);
			}
			aOut.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

		// Decodes the bytes with the platform default charset.
		return aOut.toString();
	}

	/**
	 * get the parent path
	 */

	public static String getParentPath(String path) {
		File file = new File(path);
		// Relative paths return null.
		if (!file.isAbsolute()) {
			return null;
		}
		String[] dirs = path.split(File.separator);
		if (dirs.length <= 0) {
			return null;
		}
		// The result keeps its trailing separator. For "/sdcard/a/b.txt" the last segment is
		// "b.txt" (5 chars), so index = 15 - 5 = 10 and the result is "/sdcard/a/". For "/", split
		// drops every empty segment and leaves a zero-length array, so the check above returns
		// null.
		int index = path.length() - dirs[dirs.length - 1].length();
		String parentPath = path.substring(0, index);
		return parentPath;
	}

	/**
	 * Releases the lock, then closes the channel that tryFileLock kept open. A null lock is only
	 * logged.
	 */
	public static void freeFileLock(FileLock fLock) {
		FsSdkLog.i(TAG, "freeFileLock:" + fLock);
		if (fLock != null) {
			try {
				fLock.release();
				fLock.channel().close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static boolean isSdCardMounted() {
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED returns true, so a read-only mount counts as not mounted.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		}

		return false;
	}

	/**
	 * read length bytes from offset in the file; null if it holds fewer
	 */
	public static byte[] readBytes(String fileName, int offset, int length) {

		InputStream is = FileUtil.openInputStream(fileName);
		if (is == null) {
			return null;
		}
		byte[] data = null;
		try {
			data = new byte[length];
			is.skip(offset);
			// readFully throws EOFException, an IOException, when fewer than length bytes remain
			// after the skip, so the method returns null.
			new DataInputStream(is).readFully(data, 0, length);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				is.close();

			} catch (IOException e) {

			}
		}

		return data;
	}

	public static int copyFile(String tFileName, String sFileName)
			throws IOException {

		int rst = -1;

		// A missing source or a directory returns -1 before the target is created.
		if (FileUtil.getFileState(sFileName) != FileState.FState_File) {
			return rst;
		}
		makeDirs(FileUtil.getParentPath(tFileName));
		File oldfile = new File(sFileName);
		FileInputStream iStream;
		try {
			iStream = new FileInputStream(oldfile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return rst;
		}
		try {
			// Truncates the target. An IOException reaches the caller only after the finally block
			// has closed the source stream.
			writeStream(tFileName, iStream, false);
		} finally {
			try {
				iStream.close();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		return 0;

	}

	public static long getSdCardAvailableSize() {
		long availableSize = 0;
		if (FileUtil.isSdCardMounted()) {
			StatFs sf = new StatFs(sdcardDir);
			// The cast to long comes before the multiply, so large cards don't overflow int. For
			// example, 1,000,000 blocks × 4096 bytes = 4,096,000,000, which is above
			// Integer.MAX_VALUE.
			availableSize = ((long) sf.getAvailableBlocks() * sf.getBlockSize());
		}

		return availableSize;

	}

	public static FileState getFileState(String filePath) {
		File f = new File(filePath);
		if (!f.exists()) {
			return FileState.FState_None;
		} else if (f.isFile()) {
			return FileState.FState_File;
		} else if (f.isDirectory()) {
			return FileState.FState_Dir;
		} else {
			// Something that exists but is neither a regular file nor a directory.
			return FileState.FState_Other;
		}
	}

	public static long getFileSize(String filePath) {
		long size = 0;

		// A missing path and a directory both give 0, the same value as an empty file.
		if (FileUtil.getFileState(filePath) == FileState.FState_File) {

			File f = new File(filePath);
			size = f.length();
		}

		return size;
	}

	/**
	 * 
	 * @param key
	 * @return the value of the key;if not exist, return null
	 */
	private static String getConfigValue(String key) {
		return getJsonValue(configDir, key);
	}

	/**
	 * 
	 * @param filePath
	 * @param key
	 * @return the value of the key;if filepath not exist or the key can't be read, return null
	 */
	private static String getJsonValue(String filePath, String key) {

		String rStr = null;
		File f = new File(filePath);
		if (!f.exists()) {
			return rStr;
		}
		// Any failure returns null: unreadable content, malformed JSON, or a key that getString
		// can't find (it throws).
		try {
			String fStr = FileUtil.readFileToString(f);
			JSONObject entity = new JSONObject(fStr);
			if (entity != null) {

				rStr = entity.getString(key);
			}
		} catch (Exception je) {
			je.printStackTrace();
		}

		return rStr;
	}

	/**
	 * 
	 * make path directory.
	 * 
	 * @param path
	 * @return 0:success;-1 fail or exist
	 */
	public static int makeDirs(String path) {
		int rst = -1;
		File dirs = new File(path);
		// mkdirs returns false both on failure and when the directory already exists, so -1 alone
		// doesn't mean the path is unusable.
		if (dirs.mkdirs()) {
			rst = 0;

		}

		return rst;
	}

	/**
	 * delete the file or dir
	 * 
	 * @param filePath
	 * @return 0 if success
	 */
	public static int deleteFile(String filePath) {
		FileState st = FileUtil.getFileState(filePath);

		// Deletes depth-first, because File.delete fails on a non-empty directory. If any child
		// can't be removed, the directory's own delete fails and the method returns -1.
		if (st == FileState.FState_Dir) {
			File dir = new File(filePath);
			File files[] = dir.listFiles();
			// listFiles returns null on an I/O error; the loop condition then skips the children.
			for (int i = 0; files != null && i < files.length; i++) {
				deleteFile(files[i].getAbsolutePath());
			}
			if (dir.delete()) {
				return 0;
			}
		} else if (st == FileState.FState_File) {
			File f = new File(filePath);
			if (f.delete()) {
				return 0;
			}
		}

		return -1;
	}

	public static FileLock tryFileLock(String fName) {
		FsSdkLog.i(TAG, "tryFileLock00:" + fName);
		FileLock fLock = null;
		FileOutputStream fOs = null;
		try {
			// Opening the stream creates or truncates the file; tryLock returns null when another
			// process holds the lock, and then the stream is closed. A held lock keeps its stream
			// open, because closing it would release the lock; freeFileLock closes it.
			fOs = new FileOutputStream(fName);
			// Requests an exclusive lock (shared = false) over the whole range from 0 to
			// Long.MAX_VALUE.
			fLock = fOs.getChannel().tryLock(0L, Long.MAX_VALUE, false);
			if (fLock == null) {
				fOs.close();
			}

			FsSdkLog.i(TAG, "tryFileLock11:" + fLock);
		} catch (FileNotFoundException e) {
			// For example, when the parent directory doesn't exist; no stream was opened, so there
			// is nothing to close.
			e.printStackTrace();
			fLock = null;
		} catch (IOException e) {
			e.printStackTrace();
			try {
				fOs.close();
			} catch (IOException ec) {

			}
			fLock = null;
		}

		return fLock;
	}

	/**
	 * get the file name from fname path
	 */
	private static String getFileName(String fName) {

		File file = new File(fName);
		if (!file.isAbsolute()) {
			return null;
		}
		String[] dirs = fName.split(File.separator);
		if (dirs.length <= 0) {
			return null;
		}
		// For "/sdcard/a/b.txt" this returns "b.txt". With a trailing separator it returns the
		// last directory's name.
		return dirs[dirs.length - 1];

	}

	/**
	 * Returns null for a missing or unopenable file. The caller owns the returned stream and must
	 * close it.
	 */
	private static InputStream openInputStream(String fileName) {

		InputStream is;
		try {
			is = new FileInputStream(new File(fileName));
			return is;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}
}
