/*
 * Runs on the owner's handler once an update is found: with a listener registered it defers to
 * UpdateCallbackTask, otherwise it shows a toast naming the app and starts downloading appName
 * plus ".apk" with the reported size.
 */
package com.mellario.freesky.basic;

import android.widget.Toast;

final class UpdateNotifier
  implements Runnable
{
  final UpdateChecker checker;
  final BasicAppUpdataInfo info;

  UpdateNotifier(UpdateChecker checker, BasicAppUpdataInfo info)
  {
    this.checker = checker;
    this.info=info;
  }

  @Override
  public final void run()
  {
    if (this.checker.owner.updateListener != null) {
      this.checker.owner.handler.post(new UpdateCallbackTask(this));
      return;
    }
    Toast.makeText(FsSdkBasic.getAppContext(),"<" + this.info.appName + ">检测到新版本,请查看通知栏信息", Toast.LENGTH_LONG).show();
    this.checker.owner.downloadApk(this.info.appName + ".apk", this.info.appName, this.info.appSize);
  }
}
