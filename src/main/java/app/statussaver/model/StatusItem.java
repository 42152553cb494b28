package app.statussaver.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A status: its document URI (a status of an app) or its file path (a saved one). */
public class StatusItem implements Parcelable {
    public final String path;

    public StatusItem(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    public static final Creator<StatusItem> CREATOR = new Creator<StatusItem>() {
        @Override
        public StatusItem createFromParcel(Parcel in) {
            return new StatusItem(in.readString());
        }

        @Override
        public StatusItem[] newArray(int size) {
            return new StatusItem[size];
        }
    };
}
