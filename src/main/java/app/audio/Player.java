/*
 * Abstracts an audio player over a PlayerSource: transport controls, seeking, volume, speed and
 * looping, audio attributes taken from AudioSettings, duration and position as boxed Integers, and
 * reset and release.
 */
package app.audio;

import app.audiocontext.AudioSettings;
import app.sources.PlayerSource;

/** An audio player. */
public interface Player {
    void setDataSource(PlayerSource source);

    void prepare();

    void start();

    void pause();

    void stop();

    void seekTo(int position);

    void setVolume(float left, float right);

    void setPlaybackSpeed(float speed);

    void setLooping(boolean looping);

    Integer getDuration();

    Integer getCurrentPosition();

    boolean hasNoDuration();

    void setAudioAttributes(AudioSettings settings);

    void reset();

    void release();
}
