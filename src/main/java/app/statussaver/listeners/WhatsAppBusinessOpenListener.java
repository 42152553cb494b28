/*
 * Reuses WhatsAppOpenListener's launch flow for the package com.whatsapp.w4b.
 */
package app.statussaver.listeners;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

/** The app picker's WhatsApp Business row. */
public class WhatsAppBusinessOpenListener extends WhatsAppOpenListener {
    public WhatsAppBusinessOpenListener(Main1Activity activity) {
        super(activity, "com.whatsapp.w4b");
    }
}
