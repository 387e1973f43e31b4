/*
 * Renders a character into an in-memory PDF. It picks the page size from the A4 option and opens
 * an iText document that writes to a byte buffer. It then adds the single general page, sets the
 * metadata from the print bundle and returns the finished bytes.
 */
package org.cymeren.shadowrun6.export.compact;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.cymeren.shadowrun6.export.compact.pages.GeneralPage;

public class ShadowrunCompactCharacterSheet {

	//--------------------------------------------------------------------
	public ShadowrunCompactCharacterSheet() {
	}

	public byte[] createPdf(Shadowrun6Character model) throws IOException, DocumentException {
		// Create size
		Rectangle size = PageSize.A5;
		// A5 is the default; the same option is passed to GeneralPage, which then uses only half
		// the width.
		if (CompactPDFConfiguration.OPTION_A4.getValue())
			size=PageSize.A4;
		
		// Create document
		Document document = new Document(size);
		document.setMargins(20, 20, 10, 20);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The writer must be bound before open() so that the document's output reaches the buffer.
		PdfWriter writer = PdfWriter.getInstance(document, out);
		writer.setPageEvent(new Footer());

		document.open();

		// Page for general character features
		GeneralPage genPage = new GeneralPage(model,CompactPDFConfiguration.OPTION_A4.getValue());
		document.add(genPage.getPage());
		document.newPage();

		// Finish PDF
		document.addAuthor(CompactPrintUtil.PRINT.getString("print.authors"));
		document.addKeywords(CompactPrintUtil.PRINT.getString("print.keywords"));
		document.addSubject(CompactPrintUtil.PRINT.getString("print.subject"));
		document.addCreator(CompactPrintUtil.PRINT.getString("print.creator"));

		// Closing flushes the remaining content into the buffer, so the bytes are read only
		// afterwards.
		document.close();

		return out.toByteArray();
	}

}
