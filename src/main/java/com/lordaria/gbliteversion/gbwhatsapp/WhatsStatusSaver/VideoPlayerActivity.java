/*
 * Plays one video full screen. The path comes from the static PermissionHelper.currentVideoPath
 * rather than from the intent, so that field must be set before this activity starts. A
 * MediaController anchored to the VideoView supplies playback controls, and onResume loads the
 * path again and restarts playback.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaria.gbliteversion.gbwhatsapp.R;

import app.statussaver.permission.PermissionHelper;

@SuppressLint("MissingPermission")
public class VideoPlayerActivity extends AppCompatActivity {
    public String videoPath;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView backButton = findViewById(R.id.backIV);
        backButton.setOnClickListener((v) -> {
            onBackPressed();
        });
        videoPath = PermissionHelper.currentVideoPath;
        videoView = findViewById(R.id.displayVV);
        videoView.setVideoPath(videoPath);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onCreate, so on first launch the path is set and playback
        // started twice. Coming back to the screen reloads the video and starts it again.
        videoView.setVideoPath(videoPath);
        videoView.start();
    }
}
