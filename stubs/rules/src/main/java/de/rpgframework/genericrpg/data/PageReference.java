package de.rpgframework.genericrpg.data;

/**
 * Stand-in for the host application's API: where a rule stands in a book of one language.
 */
public class PageReference {

	private String productShortName;
	private int page;
	private String language;

	public String getProductShortName() { return productShortName; }

	public int getPage() { return page; }

	public String getLanguage() { return language; }

}
