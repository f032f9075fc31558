package com.sollevan.cafe.app.login.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Reads incoming SMS parts from the broadcast and hands the message, with each part's sender, text
 * and timestamp, on to the reset password screen's local receiver.
 */
public class SmsMonitor extends BroadcastReceiver {

    /**
     * "pdus" is the platform's extra key for the raw message parts.
     */
    private static final String SMS_EXTRA_NAME = "pdus";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        StringBuilder msgBody = new StringBuilder();
        if (extras != null) {
            Object[] smsExtra = (Object[]) extras.get(SMS_EXTRA_NAME);
            if (smsExtra == null)
                return;

            // msgBody grows across parts, so each intent carries all text so far with newlines
            // made spaces. For example, parts "ab" and "c\nd" send "ab", then "abc d".
            for (int i = 0; i < smsExtra.length; i++) {
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) smsExtra[i]);

                String body = sms.getMessageBody();
                String address = sms.getOriginatingAddress();

                msgBody.append(body);

                // A copy keeps the action and the "pdus" that ResetPasswordFragment's receiver reads.
                Intent msgIntent = new Intent(intent);
                msgIntent.putExtra("number", address);
                msgIntent.putExtra("body", msgBody.toString().replace("\n", " "));
                msgIntent.putExtra("date", sms.getTimestampMillis());

                LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
            }
        }
    }
}
