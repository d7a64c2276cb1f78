// Device stand-in (host side, stubs/): not app code.
package stubdevice;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * A speaker that plays in time: the play head follows the clock while the track plays, instead of
 * jumping to the end of what was written (registered in robolectric.properties).
 */
@Implements(AudioTrack.class)
public class PacedShadowAudioTrack extends ShadowAudioTrack {
    @RealObject AudioTrack real;
    private double played;
    private long lastMs = -1;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        int written = super.getPlaybackHeadPosition();
        long now = SystemClock.elapsedRealtime();
        if (lastMs >= 0 && real.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) played += (now - lastMs) * real.getSampleRate() / 1000.0;
        lastMs = now;
        played = Math.min(played, written);
        return (int) played;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        played = 0;
    }
}
