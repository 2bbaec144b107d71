/*
 * Classifies the device's mobile connection into small integer codes from telephony state.
 * getOperatorType combines a network generation, derived from TelephonyManager's network type,
 * with an operator code derived from the configuration's MCC and MNC. Both helpers return 0 when
 * READ_PHONE_STATE is not granted. getOperatorCategory instead folds a code from NetOperatorUtil
 * into 1, 2 or -1.
 */
package com.mellario.freesky.basic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

final class OperatorHelper
{
  private static final int OPERATOR_NONE = 0;
  private static final int OPERATOR_CODE_1 = 1;
  private static final int OPERATOR_CODE_2 = 2;
  private static final int OPERATOR_CODE_3 = 3;
  private static final int NET_NONE = 0;
  private static final int NET_CODE_1 = 1;
  private static final int NET_CODE_2 = 2;
  private static final int MCC_CHINA = 460;
  private static int SIM_CODE_1 = 1;
  private static int SIM_CODE_2 = 2;

  private static int SIM_CODE_3 = 3;
  private static int SIM_CODE_4 = 4;
  private static int SIM_CODE_5 = 5;
  private static int NET_GEN_1 = 1;

  private static int NET_GEN_2 = 2;
  

  private OperatorHelper()
  {
	  
  }

  // combines the network generation and the SIM operator into a single code
  public static final int getOperatorType(Context context)
  {
    // Example: UMTS gives generation 2, and MNC 1 under MCC 460 gives operator 3, so the result is
    // 4. EDGE with MNC 0 gives generation 1 and operator 1, so the result is 1. Every other
    // pairing, including generation 0 or operator 0, stays 0.
    int type = 0;
    if (context == null)
      type = 0;
    else
    {
      int generation = getNetworkGeneration(context);
      int operator = getOperatorFromSubscriber(context);
      if ((generation == NET_GEN_1) && ((operator == SIM_CODE_1) || (operator == SIM_CODE_3)))
        type = SIM_CODE_1;
      else if ((generation == NET_GEN_1) && (operator == SIM_CODE_2))
        type =SIM_CODE_2;
      else if ((generation == NET_GEN_2) && (operator == SIM_CODE_1))
        type =SIM_CODE_5;
      else if ((generation == NET_GEN_2) && (operator == SIM_CODE_3))
        type = SIM_CODE_4;
      else if ((generation == NET_GEN_2) && (operator == SIM_CODE_2))
        type = SIM_CODE_3;
    }
    return type;
  }

  public static final int getOperatorCategory(Context context)
  {
    // Mapping: combined code 1 stays 1, codes 2 through 5 all become 2, and any other value, as
    // well as a null context, yields -1.
    int category = -1;
    if (context == null)
    {
      category = -1;
    }
    else
    {
      int combinedCode = NetOperatorUtil.getCombinedCode(context);
      if (combinedCode == NET_CODE_1)
      {
        category = NET_CODE_1;
      }
      else if (combinedCode == NET_CODE_2)
      {
        category = NET_CODE_2;
      }
      else if ((combinedCode == SIM_CODE_3) || (combinedCode == SIM_CODE_4))
      {
        category =NET_CODE_2;
      }
      else if (combinedCode == SIM_CODE_5)
      {
        category = NET_CODE_2;
      }
    }
    return category;
  }

  private static int getOperatorFromSubscriber(Context context)
  {
	  
    int operator = 0;
    if (context.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED)
    {
      String imsi = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
      // The IMSI is only tested for being non-empty; the operator itself comes from the resource
      // configuration's MCC and MNC, not from the IMSI digits.
      if ((imsi != null) && (!imsi.equals("")))
      {
        int mcc = context.getResources().getConfiguration().mcc;
        int mnc = context.getResources().getConfiguration().mnc;
        if (mcc == MCC_CHINA)
        {
          // Only MCC 460 is recognised: MNC 0 or 2 maps to 1, MNC 1 to 3 and MNC 3 to 2; any other
          // MNC leaves 0.
          if ((mnc == 0) || (mnc == 2))
          {
            operator = SIM_CODE_1;
          }
          else if (mnc == 1)
          {
            operator = SIM_CODE_3;
          }
          else if (mnc == 3)
          {
            operator = SIM_CODE_2;
          }
        }
      }
    }
    return operator;
  }

 
  private static int getNetworkGeneration(Context context)
  {
    int generation = 0;
    if (context.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", context.getPackageName()) == PackageManager.PERMISSION_GRANTED)
    {
      // UMTS, HSDPA and EVDO revisions 0 and A count as generation 2; EDGE, GPRS and CDMA count as
      // generation 1; any other type, such as LTE or unknown, gives 0.
      int networkType = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
      if ((networkType == TelephonyManager.NETWORK_TYPE_UMTS) || (networkType == TelephonyManager.NETWORK_TYPE_HSDPA))
      {
        generation = NET_GEN_2;
      }
      else if ((networkType == TelephonyManager.NETWORK_TYPE_EDGE) || (networkType == TelephonyManager.NETWORK_TYPE_GPRS))
      {
        generation = NET_GEN_1;
      }
      else if (networkType == TelephonyManager.NETWORK_TYPE_CDMA)
      {
        generation = NET_GEN_1;
      }
      else if ((networkType == TelephonyManager.NETWORK_TYPE_EVDO_0) || (networkType == TelephonyManager.NETWORK_TYPE_EVDO_A))
      {
        generation = NET_GEN_2;
      }
    }
    return generation;
  }
}
