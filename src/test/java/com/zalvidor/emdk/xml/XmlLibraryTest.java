/*
 * Checks the static helpers of MxAddonServiceManagerProxy against documents that
 * AddonServiceManagerStub parses from text. The helpers read names and versions, set values, turn
 * characteristics and parms into error elements, replace parm-query tokens with answers and build
 * an error document from scratch. Each test parses fresh text through doc, so no assertion depends
 * on whether a helper changes the document it was given. Several checks parse a helper's output
 * again to prove it is well-formed. The last test pins that the helpers give null, not an
 * exception, for malformed input.
 */
package com.zalvidor.emdk.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class XmlLibraryTest {
	/**
	 * Two top-level characteristics. SettingsMgr holds a nested Sub characteristic with an escaped
	 * value, a parm-query, and parms before and after them, so each helper meets nesting and
	 * entity text.
	 */
	private static final String REQUEST = "<wap-provisioningdoc>"
			+ "<characteristic type=\"SettingsMgr\" version=\"4.0\"><parm name=\"A\" value=\"1\"/>"
			+ "<characteristic type=\"Sub\"><parm name=\"B\" value=\"x &amp; &quot;y&quot;\"/></characteristic>"
			+ "<parm-query name=\"Q\"/><parm name=\"C\" value=\"2\"/></characteristic>"
			+ "<characteristic type=\"Other\" version=\"1.0\"><parm name=\"D\" value=\"3\"/></characteristic>"
			+ "</wap-provisioningdoc>";

	private static AddonServiceManagerStub doc(String xml) {
		return new AddonServiceManagerStub(xml);
	}

	@Test
	public void aRequestRendersBackUnchangedButForItsNewVersion() {
		// The type is matched in lower case here. The rendered text must equal the input apart
		// from the version, so escapes such as &amp; and the attribute order survive the round
		// trip.
		assertEquals(REQUEST.replace("version=\"4.0\"", "version=\"4.2\""),
				MxAddonServiceManagerProxy.setElementValue(doc(REQUEST), "settingsmgr", "4.2").toString());
		assertEquals("4.0", MxAddonServiceManagerProxy.getCharacteristicVersion(doc(REQUEST), "SettingsMgr"));
		// Only top-level characteristics are named.
		assertArrayEquals(new String[] { "SettingsMgr", "Other" }, MxAddonServiceManagerProxy.getChildNames(doc(REQUEST)));
		// B sits in the nested Sub characteristic, so only the direct parms A and C are listed.
		assertArrayEquals(new String[] { "A", "C" }, MxAddonServiceManagerProxy.getParmNames(doc(REQUEST), "SettingsMgr"));
		assertArrayEquals(new String[] { "Q" }, MxAddonServiceManagerProxy.getParmQueryNames(doc(REQUEST), "SettingsMgr"));
	}

	@Test
	public void anErrorDocumentParsesAgainAndKeepsEveryParmWithItsValue() {
		AddonServiceManagerStub failed = MxAddonServiceManagerProxy.buildCharacteristicError(doc(REQUEST), "SettingsMgr", AddonServiceManagerStub.ERR_FAILED);
		// The lower-case name c finds parm C.
		String error = MxAddonServiceManagerProxy.addParmError(failed, "SettingsMgr", "c", "2", "Error in enabling C");
		AddonServiceManagerStub parsed = doc(error);
		assertTrue(parsed.isValid());
		// desc is added after the attributes the characteristic already had.
		assertTrue(error, error.contains("<characteristic-error type=\"SettingsMgr\" version=\"4.0\" desc=\"Parm Error: failed\"><parm name=\"A\" value=\"1\"/>"));
		assertTrue(error, error.contains("<parm-query name=\"Q\"/><parm-error name=\"C\" value=\"2\" desc=\"Error in enabling C\"/></characteristic-error>"));
		assertEquals("1", MxAddonServiceManagerProxy.getParmValue(parsed, "SettingsMgr", "A"));
		// A parm that has been turned into a parm-error still gives its value to getParmValue.
		assertEquals("2", MxAddonServiceManagerProxy.getParmValue(parsed, "SettingsMgr", "C"));
		// findParmValue searches past SettingsMgr into the Other characteristic.
		assertEquals("3", MxAddonServiceManagerProxy.findParmValue(parsed, "D"));
		// A characteristic that already has desc must not get a second one: a repeated attribute
		// makes XML not well-formed, and isValid checks the result.
		String described = REQUEST.replace("version=\"4.0\">", "version=\"4.0\" desc=\"mine\">");
		assertTrue(MxAddonServiceManagerProxy.buildCharacteristicError(doc(described), "SettingsMgr", AddonServiceManagerStub.ERR_FAILED).isValid());
	}

	@Test
	public void emptyCharacteristicsKeepTheirEndTags() {
		// The expected text lists attributes in alphabetical order, as toXml(false) writes them in
		// these tests, and both characteristics are empty.
		String empty = "<wap-provisioningdoc><characteristic-error desc=\"d\" type=\"SettingsMgr\" version=\"4.0\"/>"
				+ "<characteristic type=\"Other\" version=\"1.0\"/></wap-provisioningdoc>";
		// There is no parm A to mark, so the document comes back unchanged, and its empty elements
		// keep their self-closing form.
		assertEquals(empty, doc(MxAddonServiceManagerProxy.addParmError(doc(empty), "SettingsMgr", "A", "1", "x")).toXml(false));
		// No characteristic of type Third exists, so nothing changes.
		assertEquals(empty, MxAddonServiceManagerProxy.buildCharacteristicError(doc(empty), "Third", "E").toXml(false));
	}

	@Test
	public void queryTokensBecomeParmsWithTheirAnswers() {
		// Names and answers are matched by index.
		String answered = MxAddonServiceManagerProxy.replaceTokens(doc(REQUEST), new String[] { "Q" }, new String[] { "on" });
		assertTrue(answered, answered.contains("<parm name=\"Q\" value=\"on\"/>"));
		assertFalse(answered.contains("parm-query"));
		// The Java literal is C:\$1. It must come through as written, so the answer is not treated
		// as a regular-expression replacement, where $1 would mean a group and the backslash an
		// escape.
		answered = MxAddonServiceManagerProxy.replaceTokens(doc(REQUEST), new String[] { "Q" }, new String[] { "C:\\$1" });
		assertTrue(answered, answered.contains("<parm name=\"Q\" value=\"C:\\$1\"/>"));
	}

	@Test
	public void parmValuesAreSetDownThroughNestedCharacteristics() {
		// Lower-case b reaches parm B inside the nested Sub characteristic.
		AddonServiceManagerStub set = MxAddonServiceManagerProxy.setParmValue(doc(REQUEST), "SettingsMgr", "b", "new");
		// Index 0 is the nested Sub characteristic, the only one inside SettingsMgr.
		String sub = MxAddonServiceManagerProxy.getCharacteristics(set, "SettingsMgr")[0];
		assertEquals("new", MxAddonServiceManagerProxy.findParmValue(doc(sub), "B"));
		// The Other characteristic keeps its value.
		assertEquals("3", MxAddonServiceManagerProxy.findParmValue(set, "D"));
	}

	@Test
	public void anErrorDocumentIsBuiltWithoutARequest() {
		// Names, values and datatypes are matched by index. The null datatype of Note leaves that
		// parm without a datatype attribute. With no request there is no version to copy onto the
		// characteristic.
		AddonServiceManagerStub built = MxAddonServiceManagerProxy.buildElementDocument(null, "SettingsMgr", "Characteristic Error",
				new String[] { "Reason", "Note" }, new String[] { "Not Found", "x" }, new String[] { "Not Settings Mgr", null });
		assertTrue(built.isValid());
		assertEquals("<wap-provisioningdoc><characteristic-error desc=\"Characteristic Error\" type=\"SettingsMgr\">"
				+ "<parm datatype=\"Not Settings Mgr\" name=\"Reason\" value=\"Not Found\"/><parm name=\"Note\" value=\"x\"/>"
				+ "</characteristic-error></wap-provisioningdoc>", built.toXml(false));
	}

	@Test
	public void malformedTextIsNotValidAndTheHelpersReturnNull() {
		// Neither the characteristic nor the document is ever closed.
		AddonServiceManagerStub malformed = doc("<wap-provisioningdoc><characteristic type=\"SettingsMgr\">");
		assertFalse(malformed.isValid());
		// Each helper below gives null for a document that did not parse, including
		// buildElementDocument, which accepts a null request in the test above.
		assertNull(MxAddonServiceManagerProxy.getChildNames(malformed));
		assertNull(MxAddonServiceManagerProxy.setElementValue(malformed, "SettingsMgr", "4.2"));
		assertNull(MxAddonServiceManagerProxy.buildCharacteristicError(malformed, "SettingsMgr", AddonServiceManagerStub.ERR_FAILED));
		assertNull(MxAddonServiceManagerProxy.replaceTokens(malformed, new String[0], new String[0]));
		assertNull(MxAddonServiceManagerProxy.buildElementDocument(malformed, "SettingsMgr", null, new String[0], new String[0], new String[0]));
	}
}
