package d.e.b.a.e.a;

import android.os.RemoteException;

import d.e.b.a.a.c_2;
import d.e.b.a.a.o;

/**
 * Stand-in for Google Mobile Ads' native ad loader builder and loader (shrunk name): listener, options, ad listener,
 * build (F1), load (v1). A load ends in the ad listener's failure callback.
 */
public class jm2 {
    public c_2 adListener;

    public void g6(s5 listener) throws RemoteException {
    }

    public void U1(y2 options) throws RemoteException {
    }

    public void P5(sk2 listener) throws RemoteException {
        adListener = listener.a;
    }

    public jm2 F1() throws RemoteException {
        return this;
    }

    public void v1(Object request) throws RemoteException {
        o.noFill(adListener);
    }
}
