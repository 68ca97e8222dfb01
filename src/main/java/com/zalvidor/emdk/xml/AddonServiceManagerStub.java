package com.zalvidor.emdk.xml;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A provisioning document parsed from text, and the pieces its renderers write. The root
 * wap-provisioningdoc holds characteristics: a characteristic (type, version as its value, an
 * optional desc), a characteristic-error (a characteristic with a description) and a
 * characteristic-query (a block, with recursive as its default). These hold parms: a parm (name,
 * value, an optional datatype), a parm-query (a flagged parm) and a parm-error (a parm with a
 * description). Text that does not parse gives a document whose isValid() is false.
 */
public class AddonServiceManagerStub {
	/**
	 * Descriptions of a characteristic-error, one per kind of failure.
	 */
	public static final String ERR_UNSUPPORTED = "Parm Error: unsupported";
	public static final String ERR_BAD_VALUE = "Parm Error: bad value";
	public static final String ERR_FAILED = "Parm Error: failed";
	public static final String ERR_FAILED_NAME = "Parm Error: bad name";

	private Document document;

	public AddonServiceManagerStub(String xml) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Namespace aware, so that getLocalName gives each element's name.
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		}
		catch(Exception e) {
			document = null;
		}
	}

	public boolean isValid() {
		return document != null && document.getDocumentElement() != null;
	}

	/**
	 * The first characteristic inside parent, or inside the root when parent is null.
	 */
	public Node getFirstCharacteristic(Node parent) {
		Node node = (parent == null ? document.getDocumentElement() : parent).getFirstChild();
		return isCharacteristic(node) ? node : getNextCharacteristic(node);
	}

	public Node getNextCharacteristic(Node node) {
		Node next = node == null ? null : node.getNextSibling();
		while(next != null && !isCharacteristic(next)) {
			next = next.getNextSibling();
		}
		return next;
	}

	public Node getFirstChild(Node node) {
		return node.getFirstChild();
	}

	public Node getNextSibling(Node node) {
		return node.getNextSibling();
	}

	public boolean isCharacteristic(Node node) {
		return isElement(node, "characteristic") || isElement(node, "characteristic-error") || isElement(node, "characteristic-query");
	}

	public boolean isParm(Node node) {
		return isElement(node, "parm") || isElement(node, "parm-query") || isElement(node, "parm-error");
	}

	public String getType(Node node) {
		return ((Element)node).getAttribute("type");
	}

	public String getParmName(Node node) {
		return ((Element)node).getAttribute("name");
	}

	public String getParmValue(Node node) {
		return ((Element)node).getAttribute("value");
	}

	/**
	 * The version of a characteristic, or null when it has none.
	 */
	public String getValue(Node node) {
		return attribute(node, "version");
	}

	public String getDefaultValue(Node node) {
		return attribute(node, "recursive");
	}

	public boolean hasDescription(Node node) {
		return isElement(node, "characteristic-error");
	}

	public boolean hasOptionalDescription(Node node) {
		return isElement(node, "characteristic") && ((Element)node).hasAttribute("desc");
	}

	public boolean isBlock(Node node) {
		return isElement(node, "characteristic-query");
	}

	/**
	 * The attribute's value, or null when the node lacks it.
	 */
	static String attribute(Node node, String name) {
		return ((Element)node).hasAttribute(name) ? ((Element)node).getAttribute(name) : null;
	}

	private static boolean isElement(Node node, String name) {
		return node != null && node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getLocalName());
	}

	/**
	 * The document as xml, with the xml declaration only when declaration is true.
	 */
	public String toXml(boolean declaration) {
		return serialize(document, declaration);
	}

	@Override
	public String toString() {
		return toXml(false);
	}

	public static String nodeToString(Node node) {
		return serialize(node, false);
	}

	private static String serialize(Node node, boolean declaration) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, declaration ? "no" : "yes");
			StringWriter writer = new StringWriter();
			transformer.transform(new DOMSource(node), new StreamResult(writer));
			return writer.toString();
		}
		catch(Exception e) {
			return null;
		}
	}

	/**
	 * A regular expression matching the parm-query of the named parm as toString writes it.
	 */
	public static String tokenPattern(String name) {
		return "<parm-query[^>]*\\sname=\"" + java.util.regex.Pattern.quote(name) + "\"[^>]*/>";
	}

	public static String documentStart() {
		return "<wap-provisioningdoc>";
	}

	public static String documentEnd() {
		return "</wap-provisioningdoc>";
	}

	public static String characteristicStart(String type) {
		return "<characteristic" + attr("type", type) + ">";
	}

	public static String characteristicStart(String type, String version) {
		return "<characteristic" + attr("type", type) + attr("version", version) + ">";
	}

	public static String characteristicEnd() {
		return "</characteristic>";
	}

	public static String descCharacteristicStart(String type, String version, String desc) {
		return "<characteristic-error" + attr("type", type) + attr("version", version) + attr("desc", desc) + ">";
	}

	public static String descCharacteristicEnd() {
		return "</characteristic-error>";
	}

	public static String optionalDescStart(String type, String desc) {
		return "<characteristic" + attr("type", type) + attr("desc", desc) + ">";
	}

	public static String optionalDescTag(String type, String desc) {
		return "<characteristic" + attr("type", type) + attr("desc", desc) + "/>";
	}

	public static String optionalDescEnd() {
		return "</characteristic>";
	}

	public static String blockStart(String type) {
		return "<characteristic-query" + attr("type", type) + ">";
	}

	public static String blockStartWithDefault(String type, String recursive) {
		return "<characteristic-query" + attr("type", type) + attr("recursive", recursive) + ">";
	}

	public static String blockTag(String type) {
		return "<characteristic-query" + attr("type", type) + "/>";
	}

	public static String blockTagWithDefault(String type, String recursive) {
		return "<characteristic-query" + attr("type", type) + attr("recursive", recursive) + "/>";
	}

	public static String blockEnd() {
		return "</characteristic-query>";
	}

	public static String parm(String name, String value) {
		return "<parm" + attr("name", name) + attr("value", value) + "/>";
	}

	public static String typedParm(String name, String value, String datatype) {
		return "<parm" + attr("name", name) + attr("value", value) + attr("datatype", datatype) + "/>";
	}

	static String parmQuery(String name) {
		return "<parm-query" + attr("name", name) + "/>";
	}

	static String parmError(String name, String value, String desc) {
		return "<parm-error" + attr("name", name) + attr("value", value) + attr("desc", desc) + "/>";
	}

	/**
	 * A leading space and name="value", or nothing for a null value.
	 */
	private static String attr(String name, String value) {
		return value == null ? "" : " " + name + "=\"" + escape(value) + "\"";
	}

	private static String escape(String value) {
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
