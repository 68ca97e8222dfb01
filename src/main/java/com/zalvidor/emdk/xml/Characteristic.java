package com.zalvidor.emdk.xml;

import org.w3c.dom.Node;

/**
 * One parm of a characteristic, as ProfileBuilder reads and renders it: a parm, a parm-query (a
 * flagged parm) or a parm-error (a parm with a description, with or without a value).
 */
public class Characteristic {
	/**
	 * Sequence number among the parent's parms and child characteristics, assigned by setIndex.
	 */
	int position;
	String name;
	private String value;
	private String description;
	private String datatype;
	private boolean query;

	public Characteristic(ProfileUtils doc, Node node) {
		name = doc.doc.getParmName(node);
		value = AddonServiceManagerStub.attribute(node, "value");
		description = AddonServiceManagerStub.attribute(node, "desc");
		datatype = AddonServiceManagerStub.attribute(node, "datatype");
		query = "parm-query".equals(node.getLocalName());
	}

	public void setIndex(int index) {
		position = index;
	}

	/**
	 * True for a parm that carries a description beside its value.
	 */
	public boolean isDescWithValue() {
		return description != null && value != null;
	}

	/**
	 * True for a parm that carries a description and no value.
	 */
	public boolean isDescOnly() {
		return description != null && value == null;
	}

	/**
	 * True for a parm-query, whose answer is still to be filled in.
	 */
	public boolean isQuery() {
		return query;
	}

	public void setValue(String newValue) {
		value = newValue;
	}

	public String toXmlValue() {
		if(query) {
			return AddonServiceManagerStub.parmQuery(name);
		}
		return datatype == null ? AddonServiceManagerStub.parm(name, value) : AddonServiceManagerStub.typedParm(name, value, datatype);
	}

	public String toXmlSimple() {
		return AddonServiceManagerStub.parmError(name, null, description);
	}

	public String toXmlDescription() {
		return AddonServiceManagerStub.parmError(name, value, description);
	}

	/**
	 * The parm named parmName becomes a parm-error with parmValue as its value and
	 * errorDescription as its description; any other parm is written as it stands.
	 */
	public String toFilteredXml(String parmName, String parmValue, String errorDescription) {
		if(name.equalsIgnoreCase(parmName)) {
			return AddonServiceManagerStub.parmError(name, parmValue, errorDescription);
		}
		return toXmlValue();
	}

	@Override
	public String toString() {
		return "Parm: Name=" + name + "; Value=" + value;
	}
}
