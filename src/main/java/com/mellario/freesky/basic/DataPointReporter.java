/*
 * Queues analytics events in a local SQLite table and uploads the pending batch in one HTTP POST
 * when run on a background thread. recordEvent stamps each event with the device MID, the app,
 * channel and version ids and a Shanghai-time timestamp, then stores it through EventDatabase. run
 * loads up to 100 rows, appends an MD5 member, encodes and optionally compresses the JSON, and
 * posts it. A 200 reply deletes exactly the loaded rows, using ids kept inside the same
 * EventDatabase object.
 */
package com.mellario.freesky.basic;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.Deflater;

import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public final class DataPointReporter implements Runnable {
	private Context context;
	/**
	 * Counts non-OK responses since the last escalation; it is static, so it is shared by every
	 * reporter instance, and a success never resets it.
	 */
	private static int failCount = 0;

	public DataPointReporter(Context context) {
		this.context = context;
	}

	private static String md5Hex(byte[] data) {
		String hex = "";
		byte[] digest = null;
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(data);
			digest = md.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		try {
			// two lowercase hex digits per byte
			for (int i = 0; i < digest.length; i++)
				hex = hex + Integer.toHexString(0xFF & digest[i] | 0xFFFFFF00).substring(6);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hex;
	}

	public final void recordEvent(String eventId, String ext1,
			String ext2, String ext3) {
		EventRecord record = new EventRecord();
		FsSdkApk apk = FsSdkBasic.getInstance().getAppInfo();
		record.mid = FsSdkBasic.getInstance().getMID(null);
		record.appid = apk.appId;
		record.chnid = apk.chnId;
		record.verid = apk.versionId;
		// The pattern yields lexically sortable text, which EventDatabase relies on when it purges
		// rows by string comparison against date('now','-30 day').
		SimpleDateFormat format = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		format.setTimeZone(TimeZone
				.getTimeZone("Asia/Shanghai"));
		record.time = format
				.format(new Date());
		record.eventid = eventId;
		record.ext1 = ext1;
		record.ext2 = ext2;
		record.ext3 = ext3;
		new EventDatabase(this.context).insertEvent(record);
	}

	@Override
	public final void run() {
		JSONObject events = new JSONObject();
		EventDatabase db = new EventDatabase(
				this.context);
		try {
			events = db.loadPendingEventsJson();
			if (events == null)
				return;
		} catch (Exception e) {
			e.printStackTrace();
		}
		String json = events.toString();
		int length = json.length();
		// The hash covers the object body without its braces plus a key pair: {"count":1,...}
		// becomes "count":1,...,"key":13579, and that digest is then appended as the md5 member of
		// the full object.
		String keyed = json.substring(1, length - 1) + "," + "\"key\":" + 13579;
		json = json.substring(0, length - 1) + "," + "\"md5\":"
				+ FsSdkTools.getMd5(keyed.getBytes()) + "}";
		byte[] data = FsSdkTools.encode(json.getBytes()).getBytes();
		ByteArrayEntity entity;
		// large payloads are compressed before sending
		if (data.length > 4096) {
			Deflater deflater = new Deflater();
			deflater.setLevel(Deflater.BEST_COMPRESSION);
			deflater.setInput(data);
			deflater.finish();
			byte[] buffer = new byte[4096];
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Loops until the deflater reports finished and the last call produced no bytes,
			// draining the output 4096 bytes at a time.
			for (int count = deflater.deflate(buffer); !deflater.finished() || count > 0; count = deflater.deflate(buffer))
				out.write(buffer, 0, count);
			deflater.end();
			data = out.toByteArray();
			entity = new ByteArrayEntity(data);
			entity.setContentType("gzip");
		} else {
			entity = new ByteArrayEntity(data);
		}
		BasicHttpParams params = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(params, 10000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		HttpConnectionParams.setSocketBufferSize(params, 16384);
		HttpClient client = new DefaultHttpClient(params);
		HttpPost post = new HttpPost(BasicConst.getInstance().DATAPOINT_REQ_URL);
		// The checksum is taken over the bytes actually sent, which are the compressed bytes when
		// compression happened.
		String checksum = md5Hex(data);
		String postchk = "" + FsSdkTools.getRandom();
		post.addHeader("mellario", checksum);
		post.addHeader("postchk", postchk);
		post.setEntity(entity);
		try {
			int status = client.execute(post).getStatusLine().getStatusCode();
			FsSdkLog.e("Martin00", "ReportDataPoint Request  code = " + status);
			// Escalation trace: ten non-OK replies raise failCount from 0 to 10; the eleventh
			// finds it at 10, calls onReportFailed and resets it to 0. An exception escalates at
			// once and leaves the counter alone.
			if (status == HttpStatus.SC_OK) {
				// Relies on the eventIds that loadPendingEventsJson stored on this same db object;
				// a fresh EventDatabase would hold no ids.
				db.deleteReportedEvents();
			} else if (failCount < 10) {
				failCount++;
			} else {
				ReportManager.getInstance().onReportFailed();
				failCount = 0;
			}
		} catch (Exception e) {
			ReportManager.getInstance().onReportFailed();
			FsSdkLog.e("Martin00", "ReportDataPoint HttpResponse Exception\uff1a\uff1a" + e);
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
