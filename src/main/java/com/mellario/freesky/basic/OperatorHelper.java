package com.mellario.freesky.basic;

import android.content.Context;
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
  private static final int CHINA_MOBILE_MCC = 460;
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
  public static final int getOperatorType(Context paramContext)
  {
    int i = 0;
    if (paramContext == null)
      i = 0;
    else
    {
      int j = getNetworkGeneration(paramContext);
      int k = getOperatorFromSubscriber(paramContext);
      if ((j == NET_GEN_1) && ((k == SIM_CODE_1) || (k == SIM_CODE_3)))
        i = SIM_CODE_1;
      else if ((j == NET_GEN_1) && (k == SIM_CODE_2))
        i =SIM_CODE_2;
      else if ((j == NET_GEN_2) && (k == SIM_CODE_1))
        i =SIM_CODE_5;
      else if ((j == NET_GEN_2) && (k == SIM_CODE_3))
        i = SIM_CODE_4;
      else if ((j == NET_GEN_2) && (k == SIM_CODE_2))
        i = SIM_CODE_3;
    }
    return i;
  }

  public static final int getOperatorCategory(Context paramContext)
  {
    int i = -1;
    if (paramContext == null)
    {
      i = -1;
    }
    else
    {
      int j = NetOperatorUtil.getCombinedCode(paramContext);
      if (j == NET_CODE_1)
      {
        i = NET_CODE_1;
      }
      else if (j == NET_CODE_2)
      {
        i = NET_CODE_2;
      }
      else if ((j == SIM_CODE_3) || (j == SIM_CODE_4))
      {
        i =NET_CODE_2;
      }
      else if (j == SIM_CODE_5)
      {
        i = NET_CODE_2;
      }
    }
    return i;
  }

  private static int getOperatorFromSubscriber(Context paramContext)
  {
	  
    int i = 0;
    if (paramContext.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", paramContext.getPackageName()) == 0)
    {
      String str = ((TelephonyManager)paramContext.getSystemService("phone")).getSubscriberId();
      if ((str != null) && (!str.equals("")))
      {
        int j = paramContext.getResources().getConfiguration().mcc;
        int k = paramContext.getResources().getConfiguration().mnc;
        if (j == 460)
        {
          if ((k == 0) || (k == 2))
          {
            i = SIM_CODE_1;
          }
          else if (k == 1)
          {
            i =3;
          }
          else if (k == 3)
          {
            i = SIM_CODE_2;
          }
        }
      }
    }
    return i;
  }

 
  private static int getNetworkGeneration(Context paramContext)
  {
    int i = 0;
    if (paramContext.getPackageManager().checkPermission("android.permission.READ_PHONE_STATE", paramContext.getPackageName()) == 0)
    {
      int j = ((TelephonyManager)paramContext.getSystemService("phone")).getNetworkType();
      if ((j == 3) || (j == 8))
      {
        i = NET_CODE_2;
      }
      else if ((j == NET_CODE_2) || (j == 1))
      {
        i = 1;
      }
      else if (j == 4)
      {
        i = 1;
      }
      else if ((j == 5) || (j == 6))
      {
        i = NET_CODE_2;
      }
    }
    return i;
  }
}
