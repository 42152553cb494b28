/*
 * Shows a layout with one button that opens the system share chooser, offering a Play Store link
 * built from the app's own package name.
 */
package app.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lordaria.gbliteversion.gbwhatsapp.R;

public class ShareFragment extends Fragment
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
        View rootView = inflater.inflate(R.layout.fragment_share, container, false);
        Button button = (Button) rootView.findViewById(R.id.fragment_share_btn);

        // The listener keeps the fragment's context, so the link and chooser title are resolved at
        // click time, not when the view is built.
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The link is the Play Store details URL followed by getPackageName(); for a
                // package named x.y the text ends in "details?id=x.y".
                sharingIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
                // The text/plain type limits the offered targets to apps that accept plain text.
                sharingIntent.setType("text/plain");
                // createChooser makes the app picker appear on every click, titled with the
                // send_to string, instead of letting a default handler take the intent.
                startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.send_to)));
            }
        });

        return rootView;
    }
}
