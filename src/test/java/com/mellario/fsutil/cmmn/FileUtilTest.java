/*
 * Checks FileUtil's path, copy, move, delete and lock calls inside a temporary folder, and
 * HashUtil's MD5 text. copyFile and moveFile take the destination first and the source second, and
 * they give -1 rather than throwing when they fail.
 */
package com.mellario.fsutil.cmmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FileUtil's rules as the SDK uses them, and HashUtil.md5HexUpper. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void pathsCopyMoveAndDelete() throws Exception {
		String dir = tmp.getRoot().getAbsolutePath() + "/";
		assertEquals("/a/b/", FileUtil.getParentPath("/a/b/c.txt"));
		// Only an absolute path has a parent here; a relative one gives null.
		assertNull(FileUtil.getParentPath("a/b/c.txt"));

		// The source does not exist, so each call gives -1 and creates nothing, as the state check
		// below confirms.
		assertEquals(-1, FileUtil.copyFile(dir + "copy", dir + "missing"));
		assertEquals(-1, FileUtil.moveFile(dir + "moved", dir + "missing"));
		assertEquals(-1, FileUtil.deleteFile(dir + "missing"));
		assertEquals(FileState.FState_None, FileUtil.getFileState(dir + "copy"));
		assertNull(FileUtil.readFileToString(new File(dir + "missing")));

		// The count 5 writes only "hello", so the size checked later is 5, not 11.
		FileUtil.writeBytes(dir + "src", "hello world".getBytes(), 5, false);
		// The folders x/y do not exist yet, so copyFile must create them.
		assertEquals(0, FileUtil.copyFile(dir + "x/y/copy", dir + "src"));
		assertEquals("hello", new String(FileUtil.readBytes(dir + "x/y/copy", 0, 5)));
		assertEquals(0, FileUtil.moveFile(dir + "z/moved", dir + "x/y/copy"));
		assertEquals(FileState.FState_None, FileUtil.getFileState(dir + "x/y/copy"));
		assertEquals(5, FileUtil.getFileSize(dir + "z/moved"));
		// z is a folder that still holds moved, so deleteFile removes a folder together with its
		// contents.
		assertEquals(0, FileUtil.deleteFile(dir + "z"));
		assertEquals(FileState.FState_None, FileUtil.getFileState(dir + "z"));
	}

	/** The lock held by another process is refused; once that process ends it can be had. */
	@Test
	public void lockIsHeldByOneProcess() throws Exception {
		String lock = tmp.getRoot().getAbsolutePath() + "/mid.lck";
		File holder = tmp.newFile("Hold.java");
		Files.write(holder.toPath(), ("public class Hold { public static void main(String[] a) throws Exception {"
				+ " java.nio.channels.FileLock l = new java.io.FileOutputStream(a[0]).getChannel().lock();"
				+ " System.out.println(\"locked\"); System.in.read(); } }").getBytes());
		// The lock needs a second JVM because file locks belong to a whole process, and an
		// overlapping lock inside this JVM would throw instead of being refused.
		Process other = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", holder.getPath(), lock)
				.redirectErrorStream(true).start();
		try {
			// Waiting for "locked" makes sure the other process holds the lock before tryFileLock
			// runs.
			assertEquals("locked", new BufferedReader(new InputStreamReader(other.getInputStream())).readLine());
			assertNull(FileUtil.tryFileLock(lock));
		} finally {
			// The other process must have exited, and so released its lock, before this process
			// tries again.
			other.destroy();
			other.waitFor();
		}
		FileLock mine = FileUtil.tryFileLock(lock);
		assertNotNull(mine);
		FileUtil.freeFileLock(mine);
	}

	@Test
	public void md5HexUpper() {
		assertEquals("900150983CD24FB0D6963F7D28E17F72", HashUtil.md5HexUpper("abc"));
		// Empty input still gives a full 32-digit digest.
		assertEquals(32, HashUtil.md5HexUpper("").length());
	}
}
