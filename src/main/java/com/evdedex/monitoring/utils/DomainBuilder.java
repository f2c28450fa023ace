package com.evdedex.monitoring.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.monitoring.R;

public class DomainBuilder {
    public static final String TAG = "DomainBuilder";
    public static String defaultDomain = "adminlogin.evdedex.net";

    /**
     * Get Domain for CSDS Update, falling back to the default domain
     * @param context used for reading the domain from the resources
     * @param accountNumber brandId variable of system
     * @return The CSDS domain
     */
    public static String getCsdsDomain(final Context context, final String accountNumber) {
        String retVal = defaultDomain;
        if(context != null && !TextUtils.isEmpty(accountNumber)) {
            if( (accountNumber.startsWith("") || accountNumber.startsWith("")) ){
                retVal = context.getResources().getString(R.string.csds_qa_url);
            }
            else {
                retVal = context.getResources().getString(R.string.csds_url);
            }


            if( TextUtils.isEmpty(retVal) )  {
                retVal = defaultDomain;
                LPLog.INSTANCE.w(TAG, "getCsdsDomain: could not get domain from resources. Using default domain");
            }
        }
        else{
            LPLog.INSTANCE.w(TAG, "getCsdsDomain: context or brandId is empty. Using default domain");
        }
        return retVal;
    }


}
