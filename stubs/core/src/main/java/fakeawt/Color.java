package fakeawt;

import com.itextpdf.text.BaseColor;

/**
 * Stand-in for the host application's colour: an RGB colour that iText takes as a BaseColor.
 */
public class Color extends BaseColor {

	public final static Color WHITE = new Color(255, 255, 255);

	public Color(int red, int green, int blue) {
		super(red, green, blue);
	}

}
