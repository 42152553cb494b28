package app.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import c.n.b.m;

import com.lordaria.gbliteversion.gbwhatsapp.R;

public class ShareFragment extends m
{
    @Override
    public void N(Activity activity)
    {
        M = true;
    }

    @Override
    public void R(Bundle savedInstanceState)
    {
        super.R(savedInstanceState);
        k();
    }

    @Override
    public void X()
    {
        M = true;
    }

    @Override
    public View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_share, container, false);
        Button button = (Button) rootView.findViewById(R.id.fragment_share_btn);

        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The shared text is a store listing link built from the running package name,
                // read at click time.
                sharingIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=" + k().getPackageName());
                sharingIntent.setType("text/plain");
                // A chooser lets the user pick the target app each time, titled from
                // R.string.send_to.
                G0(Intent.createChooser(sharingIntent, C().getText(R.string.send_to)));
            }
        });

        return rootView;
    }
}
