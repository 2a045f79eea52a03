/*
 * Builds a mail-compose Intent to the support address. Its subject embeds a short Base64 string
 * that packs the app's version code and the device SDK level.
 */
package com.cyrizo.fsmemo;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.common.Base64ShortWriter;
import com.cyrizo.fsmemo.core.ActivityLauncher;

import javax.inject.Inject;

import lombok.SneakyThrows;

public class FeedbackIntentFactory extends ActivityLauncher {

  @Inject
  FeedbackIntentFactory() {}

  @Override
  public final Intent createIntent(LocalizedResources app) {
    String debugString = new Base64ShortWriter()
      .writeShort((short) versionCode())
      .writeShort((short) Build.VERSION.SDK_INT)
      .toString();

    return new Intent(Intent.ACTION_SENDTO, Uri.parse(
      "mailto:" + app.getString(R.string.support_email)))
      .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      .putExtra(Intent.EXTRA_SUBJECT,
                app.getFormattedString(R.string.feedback_subject,
                                       debugString));
  }

  /**
   * Lombok's SneakyThrows rethrows the package manager's NameNotFoundException unchecked, so it
   * propagates out of createIntent.
   */
  @SneakyThrows
  private int versionCode() {
    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
  }
}
