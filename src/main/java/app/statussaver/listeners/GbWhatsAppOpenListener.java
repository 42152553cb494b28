package app.statussaver.listeners;

import com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.Main1Activity;

/** The app picker's GB WhatsApp row. */
public class GbWhatsAppOpenListener extends WhatsAppOpenListener {
    public GbWhatsAppOpenListener(Main1Activity activity) {
        super(activity, "com.gbwhatsapp");
    }
}
