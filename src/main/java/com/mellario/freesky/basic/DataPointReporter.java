package com.mellario.freesky.basic;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.Deflater;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

public final class DataPointReporter implements Runnable {
	private Context context;
	private static int failCount = 0;

	public DataPointReporter(Context paramContext) {
		this.context = paramContext;
	}

	private static String md5Hex(byte[] paramArrayOfByte) {
		String str = "";
		byte[] digest = null;
		MessageDigest localMessageDigest = null;
		try {
			localMessageDigest = MessageDigest.getInstance("MD5");
			localMessageDigest.update(paramArrayOfByte);
			digest = localMessageDigest.digest();
		} catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
			localNoSuchAlgorithmException.printStackTrace();
		}
		try {
			// two lowercase hex digits per byte
			for (int i = 0; i < digest.length; i++)
				str = str + Integer.toHexString(0xFF & digest[i] | 0xFFFFFF00).substring(6);
		} catch (Exception localException) {
			localException.printStackTrace();
		}
		return str;
	}

	public final void recordEvent(String paramString1, String paramString2,
			String paramString3, String paramString4) {
		EventRecord localEventRecord = new EventRecord();
		FsSdkApk localFsSdkApk = FsSdkBasic.getInstance().getAppInfo();
		localEventRecord.mid = FsSdkBasic.getInstance().getMID(null);
		localEventRecord.appid = localFsSdkApk.appId;
		localEventRecord.chnid = localFsSdkApk.chnId;
		localEventRecord.verid = localFsSdkApk.versionId;
		SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		localSimpleDateFormat.setTimeZone(TimeZone
				.getTimeZone("Asia/Shanghai"));
		localEventRecord.time = localSimpleDateFormat
				.format(new Date());
		localEventRecord.eventid = paramString1;
		localEventRecord.ext1 = paramString2;
		localEventRecord.ext2 = paramString3;
		localEventRecord.ext3 = paramString4;
		EventDatabase localEventDatabase = new EventDatabase(this.context);
		localEventDatabase.insertEvent(localEventRecord);
	}

	@Override
	public final void run() {
		JSONObject localObject2 = new JSONObject();
		EventDatabase localEventDatabase = new EventDatabase(
				this.context);
		try {
			localObject2 = localEventDatabase.loadPendingEventsJson();
			if (localObject2 == null)
				return;
		} catch (Exception localException1) {
			localException1.printStackTrace();
		}
		String str1 = localObject2.toString();
		int i = str1.length();
		String str2 = str1.substring(1, i - 1) + "," + "\"key\":" + 13579;
		str1 = str1.substring(0, i - 1) + "," + "\"md5\":"
				+ FsSdkTools.getMd5(str2.getBytes()) + "}";
		byte[] data = FsSdkTools.encode(str1.getBytes()).getBytes();
		ByteArrayEntity localObject1;
		// large payloads are compressed before sending
		if (data.length > 4096) {
			Deflater localDeflater = new Deflater();
			localDeflater.setLevel(9);
			localDeflater.setInput(data);
			localDeflater.finish();
			byte[] buffer = new byte[4096];
			ByteArrayOutputStream localStream = new ByteArrayOutputStream();
			for (i = localDeflater.deflate(buffer); !localDeflater.finished() || i > 0; i = localDeflater.deflate(buffer))
				localStream.write(buffer, 0, i);
			localDeflater.end();
			data = localStream.toByteArray();
			localObject1 = new ByteArrayEntity(data);
			localObject1.setContentType("gzip");
		} else {
			localObject1 = new ByteArrayEntity(data);
		}
		BasicHttpParams localObject3 = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(localObject3, 10000);
		HttpConnectionParams.setSoTimeout(localObject3, 10000);
		HttpConnectionParams.setSocketBufferSize(localObject3, 16384);
		HttpClient localHttpClient = new DefaultHttpClient(localObject3);
		HttpPost localHttpPost = new HttpPost(BasicConst.getInstance().DATAPOINT_REQ_URL);
		String str3 = md5Hex(data);
		str1 = "" + FsSdkTools.getRandom();
		localHttpPost.addHeader("mellario", str3);
		localHttpPost.addHeader("postchk", str1);
		localHttpPost.setEntity(localObject1);
		try {
			i = localHttpClient.execute(localHttpPost).getStatusLine().getStatusCode();
			FsSdkLog.e("Martin00", "ReportDataPoint Request  code = " + i);
			if (i == 200) {
				localEventDatabase.deleteReportedEvents();
			} else if (failCount < 10) {
				failCount++;
			} else {
				ReportManager.getInstance().onReportFailed();
				failCount = 0;
			}
		} catch (Exception localException2) {
			ReportManager.getInstance().onReportFailed();
			FsSdkLog.e("Martin00", "ReportDataPoint HttpResponse Exception\uff1a\uff1a" + localException2);
		} finally {
			localHttpClient.getConnectionManager().shutdown();
		}
	}
}
