package org.cymeren.shadowrun6.export.dndlike;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.cymeren.shadowrun6.export.dndlike.pages.GeneralPage;

/**
 * Builds the DnD-like sheet for one character as an A4 PDF held in memory.
 */
public class ShadowrunDnDlikeCharacterSheet {

	//-------------------------------------------------------------------
	/**
	 * Generates the character sheet for the given character.
	 *
	 * @param character
	 *            Character to print
	 * @return The PDF document as bytes
	 */
	public byte[] createPdf(Shadowrun6Character character) throws IOException, DocumentException {
		Document document = new Document(PageSize.A4);
		// The margins are 20 points on each side.
		document.setMargins(20f, 20f, 20f, 20f);

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The writer must be attached before open, or nothing is written to the buffer.
		PdfWriter.getInstance(document, buffer);
		document.open();
		document.add(new GeneralPage(character).getPage());
		// close finishes the PDF into the buffer; reading the bytes before this would give an
		// incomplete file.
		document.close();
		return buffer.toByteArray();
	}

}
