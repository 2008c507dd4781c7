// Stands in for the phone's equalizer: Robolectric's own shadow has no bands' range, frequencies or
// presets, so this one gives a phone's values. Registered for every run in robolectric.properties.
package hundred.five.easy.music.equalizer;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Optional;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

@Implements(Equalizer.class)
public class ShadowDeviceEqualizer extends ShadowEqualizer
{
	// Equalizer's parameter codes
	private static final int NUM_BANDS = 0, LEVEL_RANGE = 1, BAND_LEVEL = 2, CENTER_FREQ = 3,
			CURRENT_PRESET = 6, NUM_PRESETS = 7, PRESET_NAME = 8;
	private static final short MIN_LEVEL = -1500, MAX_LEVEL = 1500;
	// milliHertz
	private static final int[] CENTER_FREQS = {60000, 230000, 910000, 3600000, 14000000};
	private static final String[] PRESET_NAMES = {"Normal", "Classical", "Rock", "Pop"};
	// millibels, one row a preset
	static final short[][] PRESET_LEVELS = {
			{300, 0, 0, 0, 300},
			{500, 300, -200, 400, 400},
			{500, 300, -100, 300, 500},
			{-100, 200, 500, 100, -200}};

	@Override
	protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter)
	{
		ByteBuffer param = parameter.duplicate().order(ByteOrder.nativeOrder());
		int index = param.limit() >= 8 ? param.getInt(4) : 0;
		ByteBuffer value = ByteBuffer.allocate(32).order(ByteOrder.nativeOrder());
		switch (param.getInt(0))
		{
			case NUM_BANDS: value.putShort((short) CENTER_FREQS.length); break;
			case LEVEL_RANGE: value.putShort(MIN_LEVEL).putShort(MAX_LEVEL); break;
			case BAND_LEVEL: value.putShort((short) 0); break;
			case CENTER_FREQ: value.putInt(CENTER_FREQS[index]); break;
			case NUM_PRESETS: value.putShort((short) PRESET_NAMES.length); break;
			case PRESET_NAME: value.put(PRESET_NAMES[index].getBytes()).put((byte) 0); break;
			default: return super.getDefaultParameter(parameter);
		}
		value.flip();
		return Optional.of(value);
	}

	// A preset sets every band to its levels; they are then read back as set band levels.
	@Override
	@Implementation
	protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value)
	{
		if (AudioEffect.byteArrayToInt(param) == CURRENT_PRESET)
		{
			short[] levels = PRESET_LEVELS[AudioEffect.byteArrayToShort(value)];
			for (int band = 0; band < levels.length; band++)
			{
				byte[] bandParam = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putInt(BAND_LEVEL).putInt(band).array();
				super.native_setParameter(8, bandParam, 2, AudioEffect.shortToByteArray(levels[band]));
			}
		}
		return super.native_setParameter(psize, param, vsize, value);
	}
}
