/*
 * Formats a byte array as uppercase hex pairs, each followed by a space; null yields an empty
 * string.
 */
package cn.jpush.im.android.util.hex;

public final class HexFormatter
{
	public static String toHex(byte[] bytes)
	{
		if (bytes == null)
		{
			return "";
		}
		else
		{
			int len = bytes.length;
			StringBuffer ret = new StringBuffer(2 * len);
			for (int i = 0; i < len; ++i)
			{
				byte b = bytes[i];
				// The mask strips sign extension, so byte -1 prints as FF.
				int high = (int) ((b >> 4) & 0xf);
				int low = (int) (b & 0xf);
				ret.append("0123456789ABCDEF".charAt(high))
						.append("0123456789ABCDEF".charAt(low));
				ret.append(' ');
			}
			return ret.toString();
		}
	}
}
