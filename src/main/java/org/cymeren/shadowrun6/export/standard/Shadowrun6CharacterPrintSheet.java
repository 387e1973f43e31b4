/*
 * Builds the standard sheet as an A4 PDF in memory and returns its bytes. createPdf stores the
 * colour scheme in BasicElement and registers the background and footer page events. It then adds
 * the general and second pages and each optional page switched on in StandardPDFConfiguration.
 * Only when printScheme prints values does it add the licensed-info, history or missions pages.
 * Optional pages start a new page and get an outline entry through setBookmark. Last come the
 * metadata and the character, encoded as XML in a header entry.
 */
package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfAction;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfOutline;
import com.itextpdf.text.pdf.PdfWriter;

import de.rpgframework.shadowrun6.Shadowrun6Character;
import de.rpgframework.shadowrun6.Shadowrun6Core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.cymeren.shadowrun6.export.standard.elements.BasicElement;
import org.cymeren.shadowrun6.export.standard.pages.ActionsPage;
import org.cymeren.shadowrun6.export.standard.pages.CombatPage;
import org.cymeren.shadowrun6.export.standard.pages.ExtendedDataPage;
import org.cymeren.shadowrun6.export.standard.pages.GeneralPage;
import org.cymeren.shadowrun6.export.standard.pages.LicensedInfoPages;
import org.cymeren.shadowrun6.export.standard.pages.MagicPage;
import org.cymeren.shadowrun6.export.standard.pages.MatrixPage;
import org.cymeren.shadowrun6.export.standard.pages.MissionsJournalPage;
import org.cymeren.shadowrun6.export.standard.pages.RewardsPage;
import org.cymeren.shadowrun6.export.standard.pages.RiggerPage;
import org.cymeren.shadowrun6.export.standard.pages.SecondPage;

/**
 * The standard shadowrun print sheet is a more or less complete representation
 * of the character along with all of it's details where appropriate.
 * Additionally it can contain a character history or a missions journal.
 * 
 * Depending on the selected color scheme the sheet might contain a background
 * image on every page, or have no background at all.
 */
public class Shadowrun6CharacterPrintSheet {
	
	//-------------------------------------------------------------------
	public byte[] createPdf(Shadowrun6Character character, ColorScheme colorScheme, PrintScheme printScheme) throws IOException, DocumentException {
		Document document = new Document(PageSize.A4);
		// The scheme is handed to BasicElement statically before any page element is created.
		BasicElement.setColorScheme(colorScheme);
        // Margins are left 20, right 20, top 10 and bottom 20 points.
        document.setMargins(20f, 20f, 10f, 20f);
        
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PdfWriter writer = PdfWriter.getInstance(document, bytes);
        // A4 is 595 by 842 points, so this art box leaves 50 points on every side.
        Rectangle art = new Rectangle(50f, 50f, 545f, 792f);
        writer.setBoxSize("art", art);
        
        // Of the named schemes only GREY has no background image; every other scheme registers a
        // PdfBackground event with the image path.
        if (colorScheme.hasBackgroundImage())
        	writer.setPageEvent(new PdfBackground(colorScheme.getBackgroundImagePath()));
        
        // Both events are registered before document.open(), so Footer's onOpenDocument creates
        // its page-count template before the first page ends.
        writer.setPageEvent(new Footer(colorScheme));
        document.open();
        
        // 1st page
        Element page = new GeneralPage(printScheme, colorScheme, character).getPage();
        // The general page is built before the bookmark but added after it, so the anchor sits
        // ahead of page one's content.
        setBookmark(writer, document, "bm_generel", BasicElement.PRINT.getString("bookmark.generalpage"));
        document.add(page);
        // 2nd page
        document.newPage();
        // The second page is always printed but gets no bookmark.
        document.add(new SecondPage(printScheme, colorScheme, character).getPage());
        
        // Combat page
        if (StandardPDFConfiguration.OPTION_COMBATPAGE.getValue()) {
	        // newPage comes first, so the bookmark anchor added next lands on the fresh page and
	        // its outline entry jumps there.
	        document.newPage();
	        setBookmark(writer, document, "bm_combat"   , BasicElement.PRINT.getString("bookmark.combatpage"));
	        document.add(new CombatPage(printScheme, colorScheme, character).getPage());
        }
        
        // Matrix page
        if (StandardPDFConfiguration.OPTION_MATRIXPAGE.getValue()) {
	        document.newPage();
	        setBookmark(writer, document, "bm_matrix"   , BasicElement.PRINT.getString("bookmark.matrixpage"));
	        document.add(new MatrixPage(printScheme, colorScheme, character).getPage());
        }
        
		// Magic/Resonance page
        if (StandardPDFConfiguration.OPTION_MAGICPAGE.getValue()) {
	        document.newPage();
	        setBookmark(writer, document, "bm_magic"    , BasicElement.PRINT.getString("bookmark.magicpage"));
	        document.add(new MagicPage(printScheme, colorScheme, character).getPage());
        }
        
		// Rigger page
        if (StandardPDFConfiguration.OPTION_RIGGERPAGE.getValue()) {
	        document.newPage();
	        setBookmark(writer, document, "bm_rigger"   , BasicElement.PRINT.getString("bookmark.rigger"));
	        document.add(new RiggerPage(printScheme, colorScheme, character).getPage());
        }
        
        if (StandardPDFConfiguration.OPTION_EXTENDEDPAGE.getValue()) {
	        document.newPage();
	        setBookmark(writer, document, "bm_extended" , BasicElement.PRINT.getString("bookmark.extended"));
	        document.add(new ExtendedDataPage(printScheme, colorScheme, character).getPage());
        }
        
        if (StandardPDFConfiguration.OPTION_ACTIONSPAGE.getValue()) {
        	// ActionsPage adds its own pages through document and writer, so no newPage or
        	// bookmark is issued here.
        	new ActionsPage(printScheme, colorScheme, character).addPages(document, writer);
        }
        
        // Licensed info needs both the value flag and its option; the single-pages option is
        // passed on to LicensedInfoPages.
        if (printScheme.isPrintingValues() && StandardPDFConfiguration.OPTION_LICENSED_INFO.getValue()) {
	        document.newPage();
	        setBookmark(writer, document, "bm_licensed" , BasicElement.PRINT.getString("bookmark.licensed"));
	        new LicensedInfoPages(printScheme, colorScheme, character, writer, document, 
	        			StandardPDFConfiguration.OPTION_LICENSED_INFO_SINGLE_PAGES.getValue()).createLicensedInfoPages();
        }
        
        // This page and the missions page below test the same style option, by reference equality,
        // against OPTION_HISTORY_NORMAL and OPTION_HISTORY_MISSIONS respectively.
        if (printScheme.isPrintingValues() && StandardPDFConfiguration.OPTION_HISTORY_STYLE.getValue()==StandardPDFConfiguration.OPTION_HISTORY_NORMAL) {
	        document.newPage();
	        setBookmark(writer, document, "bm_history"  , BasicElement.PRINT.getString("bookmark.history"));
	        document.add(new RewardsPage(printScheme, colorScheme, character).getPage());
        }
        
        if (printScheme.isPrintingValues() && StandardPDFConfiguration.OPTION_HISTORY_STYLE.getValue()==StandardPDFConfiguration.OPTION_HISTORY_MISSIONS) {
	        document.newPage();
	        setBookmark(writer, document, "bm_missionsjournal", BasicElement.PRINT.getString("bookmark.missionsjournal"));
	        document.add(new MissionsJournalPage(printScheme, colorScheme, character).getPage());
        }

        // Without values, the title gets a single space in place of the character's name.
        if (printScheme.isPrintingValues() ) {
	        document.addTitle(String.format(BasicElement.PRINT.getString("print.document"), character.getName()));
        } else {
	        document.addTitle(String.format(BasicElement.PRINT.getString("print.document"), " "));        	
        }
        document.addAuthor(BasicElement.PRINT.getString("print.authors")); 
        document.addKeywords(BasicElement.PRINT.getString("print.keywords")); 
        document.addSubject(BasicElement.PRINT.getString("print.subject"));
        document.addCreator(BasicElement.PRINT.getString("print.creator"));
        // Embed the character data without its image
        byte[] imgBytes = character.getImage();
        // Clearing the image keeps the picture out of the encoded XML; it is set back right after
        // encoding, so the caller's character keeps it.
        character.setImage(null);
        // The encoded bytes are decoded as UTF-8 and stored as an "XML" header entry of the PDF.
        document.addHeader("XML", new String(Shadowrun6Core.encode(character), "UTF-8"));
        character.setImage(imgBytes);
        document.close();
        
        // Bytes are read only after close, which finishes the PDF, including the footer's page
        // total.
        return bytes.toByteArray();
	}
	
	//-------------------------------------------------------------------
	/**
	 * Creates a local stop in PDFWriter and adds a corresponding
	 * Outline in PDFDocument with given name
	 */
	public static void setBookmark(PdfWriter writer, Document document, String destinationId, String name) throws DocumentException {
		PdfContentByte cb = writer.getDirectContent();
        PdfOutline root = cb.getRootOutline();
        
        // A single space in the tiniest font takes almost no room while still giving the
        // destination a position in the text.
        Chunk anchor = new Chunk(" ", BasicElement.tiniestFont);
        anchor.setLocalDestination(destinationId);
        // Passing the root as parent attaches this entry to the document outline, so no reference
        // to it needs to be kept.
        new PdfOutline(root, PdfAction.gotoLocalPage(destinationId, false), name);
    	// Adding the anchor is what places the named destination that the outline's goto action
    	// refers to by destinationId.
    	document.add(anchor);    	
	}

	//-------------------------------------------------------------------
    /**
     * An enum to help staying within a few preset color schemes. Also 
     * defines wether or not a background image is used.
     */
    public static enum ColorScheme {
    	
		/**
		 * Each constant carries its accent colour as RGB values; CUSTOM starts with none.
		 */
		PINK(new BaseColor(198,  7, 151)),
		DARK_PINK(new BaseColor(132,  7, 99)),
		BLUE(new BaseColor( 64, 88, 150)),
		GREEN(new BaseColor( 35,141, 150)),
		GREY(new BaseColor(166,166,166)),
		CUSTOM(null),
		;
		
		private BaseColor color;
		
		private ColorScheme(BaseColor color) { 
			this.color=color; 
		}
		
		//-------------------------------------------------------------------
		public ColorScheme setColor(BaseColor customColor) {
			// This changes the colour stored in the enum constant itself, which is shared
			// program-wide, so it stays for every later use of that constant; any constant can be
			// changed, not just CUSTOM.
			this.color=customColor; 
			return this;
		}
		
		//-------------------------------------------------------------------
		public boolean hasBackgroundImage() {
			// GREY is the only constant that returns false; the default branch cannot be reached
			// with the current constants.
			switch (this) {
				case BLUE:
					return true;
				case DARK_PINK:
					return true;
				case GREEN:
					return true;
				case GREY:
					return false;
				case PINK:
					return true;
				case CUSTOM:
					return true;
				default:
					return false;
			}
		}
		
		//-------------------------------------------------------------------
		public String getBackgroundImagePath() {
			// Without a leading slash, the resource resolves relative to this class's package,
			// under org/cymeren/shadowrun6/export/standard/images. The lookup also runs for GREY,
			// which then returns null.
			String imagePath = Shadowrun6CharacterPrintSheet.class.getResource("images/sr_background.jpg").toExternalForm();
			switch (this) {
				case BLUE:
					return imagePath;
				case DARK_PINK:
					return imagePath;
				case GREEN:
					return imagePath;
				case GREY:
					return null;
				case PINK:
					return imagePath;
				case CUSTOM:
					return imagePath;
				default:
					return null;
			}
		}
		
		//-------------------------------------------------------------------
		public String getLogoPath() {
			// Logo paths are returned as relative strings and not resolved here; GREY gets its own
			// grey logo file.
			String logoPath = "images/sr_logo_trans.png";
			switch (this) {
				case BLUE:
					return logoPath;
				case DARK_PINK:
					return logoPath;
				case GREEN:
					return logoPath;
				case GREY:
					return "images/sr_logo_trans_grey.png";
				case PINK:
					return logoPath;
				case CUSTOM:
					return logoPath;
				default:
					return null;
			}
		}
		
		//-------------------------------------------------------------------
		public BaseColor getColor() {
			// A null colour, as with CUSTOM before setColor or after setColor(null), yields a new
			// colour of 132, 7, 99 on each call.
			if (color!=null)
				return this.color;
			else
				return new BaseColor(132,  7, 99);
		}
    }
}
