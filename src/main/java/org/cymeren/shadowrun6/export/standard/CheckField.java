package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.RadioCheckField;

/**
 * A RadioCheckField that always uses the cross check type, whatever check type
 * is requested.
 */
public class CheckField extends RadioCheckField {
	
	public CheckField(PdfWriter writer, Rectangle box, String fieldName,
			String onValue) {
		super(writer, box, fieldName, onValue);
	}

	/**
	 * @see com.itextpdf.text.pdf.RadioCheckField#setCheckType(int)
	 */
	@Override
	public void setCheckType(int checkType) {
		// The argument is ignored, so every caller gets the cross whatever it passes.
		super.setCheckType(TYPE_CROSS);
	}
	
}
