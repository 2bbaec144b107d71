package com.mellario.freesky.basic;

import com.mellario.fsutil.cmmn.StreamUtil;
import com.mellario.fsutil.exception.ServerException;
import com.mellario.fsutil.http.HttpRequest;

import java.io.IOException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

final class UpdateChecker
  implements Runnable
{
  private HttpRequest httpReq = null;
  private String updateReqStr = null;
  private String signStr = null;

  final BasicUpdate owner;

  private UpdateChecker(BasicUpdate paramBasicUpdate)
  {
    this.owner=paramBasicUpdate;
  }

  UpdateChecker(BasicUpdate paramBasicUpdate, byte paramByte)
  {
    this(paramBasicUpdate);
  }

  // returns true when the request should be retried
  private boolean checkUpdate(String paramString)
  {
    boolean i =false;
    BasicAppUpdataInfo applocalapkUpInfo = new BasicAppUpdataInfo();
    this.httpReq = new HttpRequest(BasicConst.getInstance().APK_UPDATA_URL);
    this.httpReq.setPostData(this.updateReqStr.getBytes());
    this.httpReq.addHeader("mellario", this.signStr);
    this.httpReq.addHeader("postchk", paramString);
    FsSdkLog.i(BasicUpdate.TAG, "url = " + BasicConst.getInstance().APK_UPDATA_URL);
    FsSdkLog.i(BasicUpdate.TAG, "mUpdStr = " + this.updateReqStr);
    try
    {
      this.httpReq.execute();
      String localObject = FsSdkTools.decode(StreamUtil.readBytes(this.httpReq.getInputStream(), (int)this.httpReq.getContentLength()));
      try
      {
        JSONObject localJSONObject = new JSONObject(localObject);
        if (localJSONObject.getString("result").equals("true"))
        {
          applocalapkUpInfo.appName = URLDecoder.decode(localJSONObject.getString("apkname"));
          applocalapkUpInfo.appVerName = localJSONObject.getString("apkversionname");
          applocalapkUpInfo.appVerCode = localJSONObject.getString("apkversioncode");
          applocalapkUpInfo.appCreateTime = localJSONObject.getString("createtime");
          applocalapkUpInfo.appTargetSdkVer = localJSONObject.getString("apktargetsdkversion");
          applocalapkUpInfo.appUpdataNote = URLDecoder.decode(localJSONObject.getString("updatenote"));
          applocalapkUpInfo.appUrl = URLDecoder.decode(localJSONObject.getString("url"));
          if (!localJSONObject.isNull("size"))
          {
            applocalapkUpInfo.appSize = Integer.parseInt(localJSONObject.getString("size"), 10);
          }
          else
          {
            applocalapkUpInfo.appSize = 0;
          }
        }
      } catch (JSONException localJSONException) {
        FsSdkLog.i(BasicUpdate.TAG, "Getupdata Exception: " + localJSONException);
      }
      this.owner.apkUrl=applocalapkUpInfo.appUrl;
      FsSdkLog.i(BasicUpdate.TAG, "apk update url: " + applocalapkUpInfo.appUrl);
      if ((applocalapkUpInfo.appUrl == null) || (applocalapkUpInfo.appUrl.length() <= 0) || (applocalapkUpInfo.appName == null) || (applocalapkUpInfo.appName.length() <= 0))
      {
        if (this.owner.updateListener != null)
          this.owner.updateListener.onAppUpdate(null);
        FsSdkLog.i(BasicUpdate.TAG, "this app is the latest version");
      } else {
        this.owner.handler.post(new UpdateNotifier(this,applocalapkUpInfo));
      }
      return i;
    } catch (ServerException localServerException) {
      FsSdkLog.e(BasicUpdate.TAG, "server exception error code: " + localServerException.getErrorCode());
      return true;
    } catch (IOException localIOException) {
      FsSdkLog.e(BasicUpdate.TAG, "read from http response stream erorr...");
      return false;
    } finally {
      this.httpReq.closeInputStream();
      this.httpReq.disconnect();
    }
  }

  @Override
  public final void run() {
      
	FsSdkApk localFsSdkApk = FsSdkBasic.getInstance().getAppInfo();
    this.updateReqStr = this.owner.j2nGetApkUpdDat(localFsSdkApk);
    this.signStr = FsSdkTools.getMd5(this.updateReqStr.getBytes());
    boolean i = true;
    String str = "" + FsSdkTools.getRandom();
    int k=0;
    
    // at most five attempts, 20 seconds apart
    while (true)
    {
      k++;
      if ((i == true) && (k <= 5))
      {
        FsSdkLog.i(BasicUpdate.TAG, "try the " + k + " times to doUpdate.");
        i = checkUpdate(str);
        try
        {
          Thread.sleep(20000L);
        }
        catch (InterruptedException localInterruptedException)
        {
        }
      }
      else
        break;
    }
     this.owner.setUpdating(false);
  }
}
