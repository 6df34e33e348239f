/*
 * Static helper that sets the allowed capture policy on an Android audio attributes builder.
 */
package app.core;

import android.media.AudioAttributes;

public final class AudioCapturePolicy {
	public static void setCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
		builder.setAllowedCapturePolicy(allowedCapturePolicy);
	}
}
