/*
 * Asks the update server whether a newer APK exists and hands a positive answer to the owning
 * BasicUpdate's handler. run builds the request body once and signs it with its MD5 and a random
 * postchk value. It then calls checkUpdate up to five times while that reports a retryable
 * failure, and finally clears the owner's updating flag. checkUpdate parses the decoded JSON reply
 * into a BasicAppUpdataInfo and either tells the listener there is nothing new or posts an
 * UpdateNotifier.
 */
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

  private UpdateChecker(BasicUpdate owner)
  {
    this.owner=owner;
  }

  UpdateChecker(BasicUpdate owner, byte unused)
  {
    this(owner);
  }

  // returns true when the request should be retried
  private boolean checkUpdate(String postchk)
  {
    BasicAppUpdataInfo updateInfo = new BasicAppUpdataInfo();
    this.httpReq = new HttpRequest(BasicConst.getInstance().APK_UPDATA_URL);
    this.httpReq.setPostData(this.updateReqStr.getBytes());
    this.httpReq.addHeader("mellario", this.signStr);
    this.httpReq.addHeader("postchk", postchk);
    FsSdkLog.i(BasicUpdate.TAG, "url = " + BasicConst.getInstance().APK_UPDATA_URL);
    FsSdkLog.i(BasicUpdate.TAG, "mUpdStr = " + this.updateReqStr);
    try
    {
      this.httpReq.execute();
      String answer = FsSdkTools.decode(StreamUtil.readBytes(this.httpReq.getInputStream(), (int)this.httpReq.getContentLength()));
      try
      {
        JSONObject json = new JSONObject(answer);
        if (json.getString("result").equals("true"))
        {
          updateInfo.appName = URLDecoder.decode(json.getString("apkname"));
          updateInfo.appVerName = json.getString("apkversionname");
          updateInfo.appVerCode = json.getString("apkversioncode");
          updateInfo.appCreateTime = json.getString("createtime");
          updateInfo.appTargetSdkVer = json.getString("apktargetsdkversion");
          updateInfo.appUpdataNote = URLDecoder.decode(json.getString("updatenote"));
          updateInfo.appUrl = URLDecoder.decode(json.getString("url"));
          if (!json.isNull("size"))
          {
            // A missing or JSON-null size is stored as 0.
            updateInfo.appSize = Integer.parseInt(json.getString("size"), 10);
          }
          else
          {
            updateInfo.appSize = 0;
          }
        }
      } catch (JSONException e) {
        FsSdkLog.i(BasicUpdate.TAG, "Getupdata Exception: " + e);
      }
      // Assigned on every parsed reply, including a negative or malformed one, which the empty
      // check below then treats as no update.
      this.owner.apkUrl=updateInfo.appUrl;
      FsSdkLog.i(BasicUpdate.TAG, "apk update url: " + updateInfo.appUrl);
      // An update is announced only when both a URL and an app name came back non-empty.
      if ((updateInfo.appUrl == null) || (updateInfo.appUrl.length() <= 0) || (updateInfo.appName == null) || (updateInfo.appName.length() <= 0))
      {
        if (this.owner.updateListener != null)
          this.owner.updateListener.onAppUpdate(null);
        FsSdkLog.i(BasicUpdate.TAG, "this app is the latest version");
      } else {
        this.owner.handler.post(new UpdateNotifier(this,updateInfo));
      }
      return false;
    } catch (ServerException e) {
      FsSdkLog.e(BasicUpdate.TAG, "server exception error code: " + e.getErrorCode());
      return true;
    } catch (IOException ioe) {
      FsSdkLog.e(BasicUpdate.TAG, "read from http response stream erorr...");
      return false;
    } finally {
      this.httpReq.closeInputStream();
      this.httpReq.disconnect();
    }
  }

  @Override
  public final void run() {
      
	FsSdkApk apk = FsSdkBasic.getInstance().getAppInfo();
    this.updateReqStr = this.owner.j2nGetApkUpdDat(apk);
    this.signStr = FsSdkTools.getMd5(this.updateReqStr.getBytes());
    boolean retry = true;
    // Generated once, so every retry sends the same postchk header.
    String postchk = "" + FsSdkTools.getRandom();
    int attempt=0;
    
    // at most five attempts, 20 seconds apart
    while (true)
    {
      attempt++;
      if (retry && (attempt <= 5))
      {
        FsSdkLog.i(BasicUpdate.TAG, "try the " + attempt + " times to doUpdate.");
        retry = checkUpdate(postchk);
        try
        {
          // The sleep follows every attempt, including a final successful one, so
          // setUpdating(false) runs no sooner than 20 seconds after the first request.
          Thread.sleep(20000L);
        }
        catch (InterruptedException ie)
        {
        }
      }
      else
        break;
    }
     this.owner.setUpdating(false);
  }
}
