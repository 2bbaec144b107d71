/*
 * Classifies the phone's network type and carrier into small integer codes. getNetworkTypeCode and
 * getOperatorCode each read telephony data only when READ_PHONE_STATE is granted. getCombinedCode
 * pairs their results into a code from 0 to 5, and getCarrierKind folds that code into -1, 1 or 2.
 */
package com.mellario.freesky.basic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

class NetOperatorUtil
{
	private static final int MCC_CHINA = 460;
	
	private static final int OPERATOR_NONE = 0;
	
	private static final int OPERATOR_MOBILE = 1;
	
	private static final int OPERATOR_UNICOM = 2;
	
	private static final int OPERATOR_TELECOM = 3;

	private static final int NETWORK_NONE = 0;
	
	private static final int NETWORK_TYPE_ONE = 1;
	
	private static final int NETWORK_TYPE_TWO = 2;
	
	private static int CODE_ONE=1;
	private static int CODE_TWO=2;
	private static int CODE_THREE=3;
	private static int CODE_FOUR=4;
	private static int CODE_FIVE=5;
	
	private NetOperatorUtil()
	{
		
	}
	
	private static int KIND_ONE=1;
	private static int KIND_TWO=2;
	
	/**
	 * Code 1 gives kind 1, codes 2 to 5 give kind 2, and code 0 or a null context gives -1.
	 */
	public static int getCarrierKind(Context packageContext) 
	{
		int kind=-1;
		
		if(packageContext==null)
			return kind;
		
		int combCode=getCombinedCode(packageContext);
		
		if(combCode==CODE_ONE)
			kind=KIND_ONE;
		else if(combCode==CODE_TWO)
			kind=KIND_TWO;
		else if(combCode==CODE_THREE)
			kind=KIND_TWO;
		else if(combCode==CODE_FOUR)
			kind=KIND_TWO;
		else if(combCode==CODE_FIVE)
			kind=KIND_TWO;
		return kind;
	}
	/**
	 * Network ONE with MOBILE or TELECOM gives 1, ONE with UNICOM 2, TWO with UNICOM 3, TWO with
	 * TELECOM 4, TWO with MOBILE 5; any pair involving NONE gives 0. For example, EDGE with MNC 3
	 * is ONE and UNICOM, so 2.
	 */
	public static int getCombinedCode(Context packageContext) 
	{
		int combCode = 0;
		
		do
		{
			if(packageContext==null)
				break;
			
			int networkCode=getNetworkTypeCode(packageContext);
			int operatorCode=getOperatorCode(packageContext);
			
			if(networkCode==NETWORK_TYPE_ONE && (operatorCode==OPERATOR_MOBILE || operatorCode==OPERATOR_TELECOM )){
				combCode=CODE_ONE;
			}
			else if(networkCode==NETWORK_TYPE_ONE && operatorCode==OPERATOR_UNICOM )
			{
				combCode=CODE_TWO;
			}
			else if(networkCode==NETWORK_TYPE_TWO && operatorCode==OPERATOR_MOBILE)
			{
				combCode=CODE_FIVE;
			}
			else if(networkCode==NETWORK_TYPE_TWO && operatorCode==OPERATOR_TELECOM)
			{
				combCode=CODE_FOUR;
			}
			else if(networkCode==NETWORK_TYPE_TWO && operatorCode==OPERATOR_UNICOM)
			{
				combCode=CODE_THREE;
			}
			
		}while (false);
		return combCode;
	}

	/**
	 * The IMSI is only checked for being present; the carrier comes from the MCC and MNC of the
	 * resource configuration, and only MCC 460 is matched.
	 */
	private static int getOperatorCode(Context packageContext) 
	{
		int ID = OPERATOR_NONE;
		
		do
		{
			PackageManager pm = packageContext.getPackageManager();
			String perm = "android.permission.READ_PHONE_STATE";
			if (pm.checkPermission(perm, packageContext.getPackageName()) == PackageManager.PERMISSION_GRANTED)
			{
				TelephonyManager tm = (TelephonyManager) packageContext.getSystemService(Context.TELEPHONY_SERVICE);
				String imsi = tm.getSubscriberId();
				if (imsi != null && !imsi.equals("")) 
				{
					int mcc = packageContext.getResources().getConfiguration().mcc;
					int mnc = packageContext.getResources().getConfiguration().mnc;
					if (mcc == MCC_CHINA) 
					{
						// MNC 0 or 2 maps to MOBILE, 1 to TELECOM and 3 to UNICOM; any other MNC
						// leaves OPERATOR_NONE.
						if (mnc == 0 || mnc == 2)
						{
							ID = OPERATOR_MOBILE;
							break;
						}
						else if (mnc==1)
						{
							ID = OPERATOR_TELECOM;
							break;
						}
						else if(mnc==3)
						{
							ID = OPERATOR_UNICOM;
							break;
						}
					}
				}
			}
		}
		while(false);
		
		return ID;
	}
	
	/**
	 * UMTS, HSDPA, EVDO_0 and EVDO_A map to NETWORK_TYPE_TWO, while GPRS, EDGE and CDMA map to
	 * NETWORK_TYPE_ONE; every other type, or a missing permission, gives NETWORK_NONE.
	 */
	private static int getNetworkTypeCode(Context packageContext)
	{
		final int networkTypeNull=NETWORK_NONE;
		final int networkTypeCdma=NETWORK_TYPE_TWO;
		final int networkTypeGsm=NETWORK_TYPE_ONE;
		int ID = networkTypeNull;

		do
		{
			PackageManager pm=packageContext.getPackageManager();
			String perm = "android.permission.READ_PHONE_STATE";
			if (pm.checkPermission(perm, packageContext.getPackageName()) == PackageManager.PERMISSION_GRANTED)
			{
				TelephonyManager tm = (TelephonyManager) packageContext.getSystemService(Context.TELEPHONY_SERVICE);
				int networktype=tm.getNetworkType();
				
				
				if(networktype==TelephonyManager.NETWORK_TYPE_UMTS 
						||networktype==TelephonyManager.NETWORK_TYPE_HSDPA
						)
				{
					ID = networkTypeCdma;
					break;
				}
				if(networktype==TelephonyManager.NETWORK_TYPE_GPRS
						||networktype==TelephonyManager.NETWORK_TYPE_EDGE
					  )
				{
					ID=networkTypeGsm;
					break;
				}
				if(networktype==TelephonyManager.NETWORK_TYPE_CDMA)
				{
					ID=networkTypeGsm;
					break;
				}
				if(networktype==TelephonyManager.NETWORK_TYPE_EVDO_0 
						|| networktype==TelephonyManager.NETWORK_TYPE_EVDO_A)
				{
					ID=networkTypeCdma;
					break;
				}
			}
		}while(false);
		return ID;
	}
}
