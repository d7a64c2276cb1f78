// Stand-in for the Melo app's REST server (stubs/, used by the launcher and the tests).
// Generated media: WAV tones for songs and live streams, solid-colour PNGs, LRC lyrics.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

final class Media {
    static final int RATE = 8000;
    // Longer than the app's 30 s preview, so a preview and a full song differ in length.
    static final int SECONDS = 40;
    private static final Map<String, byte[]> WAVS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> PNGS = new ConcurrentHashMap<>();

    private Media() {}

    /** 16-bit PCM mono WAV, 8000 Hz, SECONDS long; the pitch depends on the id. */
    static byte[] wav(String id) {
        return WAVS.computeIfAbsent(id, k -> {
            int n = SECONDS * RATE;
            double freq = 220 * Math.pow(2, Math.floorMod(k.hashCode(), 24) / 12.0);
            ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
            b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(RATE).putInt(2 * RATE).putShort((short) 2).putShort((short) 16);
            b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
            int fade = RATE / 20;
            for (int i = 0; i < n; i++) {
                double env = Math.min(1.0, Math.min(i, n - 1 - i) / (double) fade);
                b.putShort((short) (Math.sin(2 * Math.PI * freq * i / RATE) * 8000 * env));
            }
            return b.array();
        });
    }

    /** A 64x64 PNG of one colour derived from the key. */
    static byte[] png(String key) {
        return PNGS.computeIfAbsent(key, k -> {
            int h = k.hashCode();
            int rgb = 0xFF000000 | ((0x40 + (h & 0x7F)) << 16) | ((0x40 + ((h >> 8) & 0x7F)) << 8) | (0x40 + ((h >> 16) & 0x7F));
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** LRC text whose lines are spread over the length of the generated audio. */
    static String lrc(String title, String artist) {
        StringBuilder sb = new StringBuilder();
        sb.append("[ti:").append(title).append("]\n[ar:").append(artist).append("]\n[by:Melo stand-in]\n");
        String[] words = {"Intro", "First line of " + title, "Second line, sung by " + artist, "Chorus: " + title,
                "Bridge", "Outro"};
        for (int i = 0; i < words.length; i++) {
            int cs = i * SECONDS * 100 / words.length;
            sb.append(String.format("[%02d:%02d.%02d]%s\n", cs / 6000, (cs / 100) % 60, cs % 100, words[i]));
        }
        return sb.toString();
    }
}
