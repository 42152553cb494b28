/*
 * Fragment that inflates the messages layout and returns it as its view; the lifecycle callbacks
 * only pass through to the superclass.
 */
package app.config;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lordaria.gbliteversion.gbwhatsapp.R;

public class MessagesFragment extends Fragment
{
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result of getActivity() is not kept; the call only happens once, after the superclass onCreate.
        getActivity();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; container only supplies layout parameters here.
        View rootView = inflater.inflate(R.layout.fragment_messages, container, false);
        // findViewById returns null if the layout lacks these ids, and the casts assume each id
        // belongs to a TextView, or a ClassCastException follows.
        TextView name = (TextView) rootView.findViewById(R.id.fragment_messages_title);
        TextView email = (TextView) rootView.findViewById(R.id.fragment_messages_email);
        TextView text = (TextView) rootView.findViewById(R.id.fragment_messages_email_text);

        return rootView;
    }
}
