/*
 * Plays short sound effects from raw resources in two ways. The two-argument playSE builds a fresh
 * SoundPool on every call, plays the sample once its load finishes and releases the pool two
 * seconds later, so the caller holds nothing. The three-argument playSE returns a started
 * MediaPlayer that the caller owns and must hand to stopSE when done.
 */
package net.lordavia.ge_coloring_eng.utils.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

public class SEUtils
{
    private static SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
    private static SoundPool soundPoolLoop = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

    public static void playSE(Context context, int sound)
    {
        SoundPool soundPool;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            soundPool = new SoundPool.Builder()
                    .setMaxStreams(10)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }
        else
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // Loading is asynchronous; the id is captured here so the completion listener below can
        // play it once decoding finishes.
        final int soundId = soundPool.load(context, sound, 0);

        soundPool.setOnLoadCompleteListener((soundPool1, sampleId, status) -> {
            // Plays once (loop 0) at 60% volume on both channels, at normal rate 1.0.
            soundPool1.play(soundId, 0.6f, 0.6f, 0, 0, 1.0f);

            // Releasing after 2000 ms frees the per-call pool; a clip longer than that stops when
            // the pool is released.
            new Handler().postDelayed(() -> soundPool1.release(), 2000);
        });
    }

    public static MediaPlayer playSE(Context context, int sound, int loopMode)
    {
        MediaPlayer mPlayer;

        Log.e("Testtt", "MediaPlayer");

        mPlayer = MediaPlayer.create(context, sound); // 재생할 사운드 할당

        // Only -1 loops forever; any other value, such as 0 or 3, plays once.
        if (loopMode == -1)
            mPlayer.setLooping(true); // 무한 루프라면 true
        else
            mPlayer.setLooping(false); // 무한 루프가 아니라면 false

        mPlayer.start();
        return mPlayer;
    }

    /**
     * A playing player is stopped, reset and released; a paused or finished one is only released.
     */
    public static void stopSE(MediaPlayer mediaPlayer)
    {
        if (mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        else
            mediaPlayer.release();
    }
}
