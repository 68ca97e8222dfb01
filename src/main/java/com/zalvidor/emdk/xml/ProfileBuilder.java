package com.zalvidor.emdk.xml;

import java.util.ArrayList;

import org.w3c.dom.Node;

/*
 * Renders a characteristic element, with its parms and nested
 * characteristics kept in document order, back to xml.
 */
public class ProfileBuilder {
	final ProfileUtils document;
	/**
	 * Sequence number of this builder among its parent's parms and child characteristics, assigned
	 * by addChild.
	 */
	private int index;
	private int position;
	private String tagName;
	private String description;
	private boolean hasDescription;
	private boolean hasOptionalDesc;
	private boolean isBlock;
	private String value;
	private ArrayList children;
	private ArrayList params;
	private String defaultValue;
	private boolean selfClosing;

	/**
	 * Instance Constructor.
	 * 
	 * @param doc The ProfileUtils holding the AddonServiceManagerStub document
	 * @param node The characteristic node to read
	 */
	public ProfileBuilder(ProfileUtils doc, Node node) {
		document = doc;
		description = "";
		defaultValue = "";
		selfClosing = false;
		value = "";
		index = 0;
		position = 0;
		
		try {

			// For a node that is not a characteristic, children and params stay null, so
			// countChildren throws for such a builder.
			if(doc.doc.isCharacteristic(node) == true) {
				this.tagName = doc.doc.getType(node);
				this.hasDescription = doc.doc.hasDescription(node);
				this.hasOptionalDesc = doc.doc.hasOptionalDescription(node);
				if(hasDescription || hasOptionalDesc) {
					// The desc attribute is read whenever either description flag is set. If it is
					// absent, the exception ends construction here, leaving isBlock false and the
					// lists null.
					this.description = node.getAttributes().getNamedItem("desc").getNodeValue();
				}
				
				this.isBlock = doc.doc.isBlock(node);
				this.defaultValue = doc.doc.getDefaultValue(node);
				this.value = doc.doc.getValue(node);
				
				// detect self closing tags in xml
				String xmlText = AddonServiceManagerStub.nodeToString(node);
				// The first '>' of the serialized node ends its start tag, so a '/' just before it
				// marks an empty element. For <c type="X"/> the '>' is the last character and '/'
				// precedes it. Without any '>', the offset is -1 and charAt throws, ending
				// construction with the lists null.
				int offset = xmlText.indexOf(">");
				char c = xmlText.charAt(offset - 1);
				if(c == '/') {
					this.selfClosing = true;
				}
				else {
					this.selfClosing = false;
				}
				
				children = new ArrayList();

				params = new ArrayList();
				
				// Children are read in DOM order and numbered as they are added. Nodes that are
				// neither parm nor characteristic, such as text, are skipped and take no number.
				Node child = doc.doc.getFirstChild(node);
				while(child != null) {
					if(doc.doc.isParm(child)) {
						Characteristic parm = new Characteristic(doc, child);
						addParm(parm);
					}
					else if(doc.doc.isCharacteristic(child)) {
						ProfileBuilder ec = new ProfileBuilder(doc, child);
						addChild(ec);
					}
					
					child = doc.doc.getNextSibling(child);
				}
			}
		}
		catch(Exception e) {
			e.getMessage();
		}
	}
	
	/**
	 * Get the number of parms and child characteristics.
	 * 
	 * @return The number of parms and child characteristics
	 */
	private int countChildren() {
		int count = params.size() + children.size();
		return(count);
	}
	
	public String getValue() {
		String result = null;
		
		try {
			result = value;
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Render the characteristic and its children as xml. A characteristic named
	 * errorType is rendered with errorDescription as its description.
	 * 
	 * @param errorType The name of the characteristic to apply errorDescription to
	 * @param errorDescription The description to apply
	 * @return The characteristic as xml
	 */
	public String render(String errorType, String errorDescription) {
		String result = null;
		
		try {
			StringBuilder resultBuilder = new StringBuilder();
			// Branch order matters: a non-block element named errorType gets errorDescription as
			// its description even if it has its own. Because of String.equals, a null errorType
			// never matches.
			if(tagName.equals(errorType) == true && isBlock == false) {
				resultBuilder.append(AddonServiceManagerStub.descCharacteristicStart(tagName, this.value, errorDescription));
			}
			else if(this.hasDescription == true && isBlock == false && hasOptionalDesc == false) {
				resultBuilder.append(AddonServiceManagerStub.descCharacteristicStart(tagName, this.value, description));
			}
			else if(tagName.equals(errorType) == true && isBlock == true){
				if(selfClosing == true) {
					resultBuilder.append(AddonServiceManagerStub.optionalDescTag(tagName, errorDescription));
				}
				else {
					resultBuilder.append(AddonServiceManagerStub.optionalDescStart(tagName, errorDescription));
				}
			}
			else if(this.hasDescription == false && isBlock == false && hasOptionalDesc == true){
				if(selfClosing == true) {
					resultBuilder.append(AddonServiceManagerStub.optionalDescTag(tagName, description));
				}
				else {
					resultBuilder.append(AddonServiceManagerStub.optionalDescStart(tagName, description));
				}
			}
			else {
				// A self-closing block with no description is a complete tag, so it returns here
				// without children or a closing tag.
				if(isBlock == true && this.hasDescription == false && hasOptionalDesc == false && selfClosing == true) {
					if(defaultValue == null) {
						resultBuilder.append(AddonServiceManagerStub.blockTag(tagName));
					}
					else {
						resultBuilder.append(AddonServiceManagerStub.blockTagWithDefault(tagName, defaultValue));
					}
					
					result = resultBuilder.toString();
					return(result);
				}
				else if(isBlock == true && this.hasDescription == false && hasOptionalDesc == false && selfClosing == false) {
					if(defaultValue == null) {
						resultBuilder.append(AddonServiceManagerStub.blockStart(tagName));
					}
					else {
						resultBuilder.append(AddonServiceManagerStub.blockStartWithDefault(tagName, defaultValue));
					}
				}
				else {
					if(this.value == null) {
						resultBuilder.append(AddonServiceManagerStub.characteristicStart(tagName));
					}
					else {
						resultBuilder.append(AddonServiceManagerStub.characteristicStart(tagName, this.value));
					}
				}
			}
			
			int count = countChildren();
			int current = 0;
			// Slots run from 0 to count-1. A parm whose position equals the slot is tried first,
			// then a child whose index equals it. A slot with neither writes nothing.
			while(current < count) {
				boolean hasParm = false;
				for(int i = 0; i < params.size(); i++) {
					if(((Characteristic)params.get(i)).position == current) {
						// Parms with neither getValue() nor isDescOnly() true are written with
						// toXmlValue. Otherwise desc-only takes precedence over getValue().
						if((((Characteristic)params.get(i)).isDescWithValue() || ((Characteristic)params.get(i)).isDescOnly()) == false) {
							resultBuilder.append(((Characteristic)params.get(i)).toXmlValue());
						}
						else {
							if(((Characteristic)params.get(i)).isDescOnly()) {
								resultBuilder.append(((Characteristic)params.get(i)).toXmlSimple());
							}
							else {
								resultBuilder.append(((Characteristic)params.get(i)).toXmlDescription());
							}
						}
						
						hasParm = true;
						break;
					}
				}
				
				if(hasParm == false) {
					for(int i = 0; i < children.size(); i++) {
						if(((ProfileBuilder)children.get(i)).index == current) {
							// The override is passed down, so a nested characteristic named
							// errorType is rewritten too.
							resultBuilder.append(((ProfileBuilder)children.get(i)).render(errorType, errorDescription));
							break;
						}
					}
				}
				
				++current;
			}
			
			// The closing tag mirrors the opening branch: a description start pairs with
			// descCharacteristicEnd, an optional-description start with optionalDescEnd, and a
			// block start with blockEnd. Self-closing openings get nothing, but a self-closing
			// element opened with a full start tag still gets its end. For example, a non-block
			// element named errorType fails the first test and closes with descCharacteristicEnd.
			if((tagName.equals(errorType) == false && this.hasDescription == false) || isBlock == true || (hasOptionalDesc == true && tagName.equals(errorType) == false)) {
				if((tagName.equals(errorType) == false && hasOptionalDesc == false) || this.hasDescription == true || selfClosing == true) {
					if(isBlock == true && this.hasDescription == false && selfClosing == false && hasOptionalDesc == false) {
						resultBuilder.append(AddonServiceManagerStub.blockEnd());
					}
					else if(selfClosing == false || (isBlock == false && hasOptionalDesc == false)) {
						resultBuilder.append(AddonServiceManagerStub.characteristicEnd());
					}
				}
				else {
					resultBuilder.append(AddonServiceManagerStub.optionalDescEnd());
				}
			}
			else {
				resultBuilder.append(AddonServiceManagerStub.descCharacteristicEnd());
			}
			
			result = resultBuilder.toString();
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Unlike the other render methods, this has no try block, so exceptions propagate to the
	 * caller.
	 */
	public String renderTag(String parmName, String parmValue) {
		StringBuilder sb = new StringBuilder();
		if(this.hasDescription == true && isBlock == false) {
			sb.append(AddonServiceManagerStub.descCharacteristicStart(tagName, this.value, description));
		}
		else {
			// A block without a description is written as its single tag only. Its parms and
			// children, and so any new value, are not written.
			if(isBlock == true && this.hasDescription == false) {
				if(defaultValue == null) {
					sb.append(AddonServiceManagerStub.blockTag(tagName));
				}
				else {
					sb.append(AddonServiceManagerStub.blockTagWithDefault(tagName, defaultValue));
				}
				
				String result = sb.toString();
				return(result);
			}
			else if(this.value == null){
				sb.append(AddonServiceManagerStub.characteristicStart(tagName));
			}
			else {
				sb.append(AddonServiceManagerStub.characteristicStart(tagName, this.value));
			}
		}
		
		int count = countChildren();
		int current = 0;
		while(current < count) {
			boolean hasParm = false;
			for(int i = 0; i < params.size(); i++) {
				if(((Characteristic)params.get(i)).position == current) {
					// The type match ignores case. The new value is applied before the parm is
					// written, at every depth through the recursive call below.
					if(((Characteristic)params.get(i)).name.equalsIgnoreCase(parmName)) {
						((Characteristic)params.get(i)).setValue(parmValue);
					}
					
					if((((Characteristic)params.get(i)).isDescWithValue() || ((Characteristic)params.get(i)).isDescOnly()) == false) {
						sb.append(((Characteristic)params.get(i)).toXmlValue());
					}
					else {
						if(((Characteristic)params.get(i)).isDescOnly()) {
							sb.append(((Characteristic)params.get(i)).toXmlSimple());
						}
						else {
							sb.append(((Characteristic)params.get(i)).toXmlDescription());
						}
					}
					
					hasParm = true;
					break;
				}
			}
			
			if(hasParm == false) {
				for(int i = 0; i < children.size(); i++) {
					if(((ProfileBuilder)children.get(i)).index == current) {
						sb.append(((ProfileBuilder)children.get(i)).renderTag(parmName, parmValue));
						break;
					}
				}
			}
			
			++current;
		}
		
		if(this.hasDescription == true && isBlock == false) {
			sb.append(AddonServiceManagerStub.descCharacteristicEnd());
		}
		else {
			sb.append(AddonServiceManagerStub.characteristicEnd());
		}
		
		String result = sb.toString();
		return(result);
	}
	
	/**
	 * Render the characteristic and its children as xml, passing the
	 * arguments to the parms.
	 * @param parmName The name of the parm written as a parm-error
	 * @param parmValue The value of the parm-error
	 * @param errorDescription The description of the parm-error
	 * @return The characteristic as xml
	 */
	public String renderWithParams(String parmName, String parmValue, String errorDescription) {
		String result = null;
		
		try {
			StringBuilder resultBuilder = new StringBuilder();
			// Same layouts as render, but with no name-based description override. Parms carrying
			// a plain value go through toFilteredXml with all three arguments; everything else is
			// written as in render.
			if(this.hasDescription == true && isBlock == false && hasOptionalDesc == false) {
				resultBuilder.append(AddonServiceManagerStub.descCharacteristicStart(tagName, this.value, description));
			}
			else if(this.hasDescription == false && isBlock == false && hasOptionalDesc == true){
				if(selfClosing == true) {
					resultBuilder.append(AddonServiceManagerStub.optionalDescTag(tagName, description));
				}
				else {
					resultBuilder.append(AddonServiceManagerStub.optionalDescStart(tagName, description));
				}
			}
			else {
				if(isBlock == true && this.hasDescription == false && hasOptionalDesc == false && selfClosing == true) {
					if(defaultValue == null) {
						resultBuilder.append(AddonServiceManagerStub.blockTag(tagName));
					}
					else {
						resultBuilder.append(AddonServiceManagerStub.blockTagWithDefault(tagName, defaultValue));
					}
					
					result = resultBuilder.toString();
					return(result);
				}
				else if(isBlock == true && this.hasDescription == false && hasOptionalDesc == false && selfClosing == false) {
					if(defaultValue == null) {
						resultBuilder.append(AddonServiceManagerStub.blockStart(tagName));
					}
					else {
						resultBuilder.append(AddonServiceManagerStub.blockStartWithDefault(tagName, defaultValue));
					}
				}
				else {
					// hasOptionalDesc combined with hasDescription or isBlock opens nothing here.
					// None of the closing branches below match that combination, so nothing is
					// closed either.
					if(hasOptionalDesc == false) {
						if(this.value == null) {
							resultBuilder.append(AddonServiceManagerStub.characteristicStart(tagName));
						}
						else {
							resultBuilder.append(AddonServiceManagerStub.characteristicStart(tagName, this.value));
						}
					}
				}
			}
			
			int count = countChildren();
			int current = 0;
			while(current < count) {
				boolean hasParm = false;
				for(int i = 0; i < params.size(); i++) {
					if(((Characteristic)params.get(i)).position == current) {
						if((((Characteristic)params.get(i)).isDescWithValue() || ((Characteristic)params.get(i)).isDescOnly()) == false) {
							resultBuilder.append(((Characteristic)params.get(i)).toFilteredXml(parmName, parmValue, errorDescription));
						}
						else {
							if(((Characteristic)params.get(i)).isDescOnly()) {
								resultBuilder.append(((Characteristic)params.get(i)).toXmlSimple());
							}
							else {
								resultBuilder.append(((Characteristic)params.get(i)).toXmlDescription());
							}
						}
						
						hasParm = true;
						break;
					}
				}
				
				if(hasParm == false) {
					for(int i = 0; i < children.size(); i++) {
						if(((ProfileBuilder)children.get(i)).index == current) {
							resultBuilder.append(((ProfileBuilder)children.get(i)).renderWithParams(parmName, parmValue, errorDescription));
							break;
						}
					}
				}
				
				++current;
			}

			// Only the self-closing openings, the optional-description and block tags, get no end
			// tag; a self-closing element opened with a full start tag still gets its end.
			if(this.hasDescription == false && isBlock == false && hasOptionalDesc == false) {
				resultBuilder.append(AddonServiceManagerStub.characteristicEnd());
			}
			else if(this.hasDescription == true && isBlock == false && hasOptionalDesc == false) {
				resultBuilder.append(AddonServiceManagerStub.descCharacteristicEnd());
			}
			else if(isBlock == true && this.hasDescription == false && hasOptionalDesc == false && selfClosing == false) {
				resultBuilder.append(AddonServiceManagerStub.blockEnd());
			}
			else if(isBlock == false && this.hasDescription == false && hasOptionalDesc == true && selfClosing == false) {
				resultBuilder.append(AddonServiceManagerStub.optionalDescEnd());
			}
			
			result = resultBuilder.toString();
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Set the index of the child in the characteristic.
	 * @param value The index of the child in the characteristic
	 */
	public void setIndex(int value) {
		try {
			index = value;
		}
		catch(Exception e) {
		}
	}

	/**
	 * Add a child characteristic.
	 * @param child The child to add to the characteristic
	 */
	public void addChild(ProfileBuilder child) {
		try {
			// The number is the count before adding, so parms and child characteristics share one
			// sequence: parm, child, parm get 0, 1 and 2. The render methods replay this sequence
			// to keep document order.
			child.setIndex(countChildren());
			children.add(child);
		}
		catch(Exception e) {
			e.getMessage();
		}
	}
	
	/**
	 * Add a parm to the characteristic.
	 * @param parm The parm to add to the characteristic
	 */
	public void addParm(Characteristic parm) {
		try {
			// Uses the same shared counter as addChild, so a parm's number also counts the child
			// characteristics before it.
			parm.setIndex(countChildren());
			params.add(parm);
		}
		catch(Exception e) {
			e.getMessage();
		}
	}

	/**
	 * Set the value of the characteristic.
	 * @param newValue The new value
	 */
	public void setValue(String newValue) {
		try {
			// This overwrites the value used in the start tag on the next render.
			value = newValue;
		}
		catch(Exception e) {
		}
	}
	
	/**
	 * Get the names of the flagged parms.
	 * @return The names of the flagged parms
	 */
	public String[] getFlagNames() {
		String[] result = null;
		
		try {
			
			ArrayList<String> list = new ArrayList<String>();
			for(int i = 0; i < params.size(); i++) {
				// Only this builder's own parms are checked; child characteristics are not
				// visited. The result is an empty array when no parm qualifies.
				if(((Characteristic)params.get(i)).isQuery()) {
					list.add(((Characteristic)params.get(i)).name);
				}
			}
			
			result = list.toArray(new String[list.size()]);
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Render each child characteristic as a separate xml document.
	 * @param errorType Passed to render
	 * @param errorDescription Passed to render
	 * @return The xml of each child characteristic
	 */
	public String[] renderChildren(String errorType, String errorDescription) {
		String[] result = null;
		
		try {
			
			StringBuilder sb = new StringBuilder();
			ArrayList<String> list = new ArrayList<String>();
			// Only child characteristics are rendered, not parms. The builder is cleared after
			// each one, so every entry is a standalone document.
			for(int i = 0; i < children.size(); i++) {
				sb.append(AddonServiceManagerStub.documentStart());
				sb.append(((ProfileBuilder)children.get(i)).render(errorType, errorDescription));
				sb.append(AddonServiceManagerStub.documentEnd());
				list.add(sb.toString());
				sb.setLength(0);
			}
			
			result = list.toArray(new String[list.size()]);
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Describe the characteristic, its parms and its children as text.
	 */
	@Override
	public String toString() {
		String result = null;
		
		try {
			
			StringBuilder sb = new StringBuilder();
			String header =  "Char: Type=" + this.tagName;
			sb.append(header + "\n\n");
			for(int i = 0; i < params.size(); i++) {
				sb.append(header + "; " + ((Characteristic)params.get(i)).toString());
				sb.append("\n");
				sb.append("\n");
			}
			
			for(int i = 0; i < children.size(); i++) {
				// Nested output is appended with its own header lines and no separator after it.
				sb.append(header + "; " + ((ProfileBuilder)children.get(i)).toString());
			}
			
			result = sb.toString();
		}
		catch(Exception e) {
		}
		
		return(result);
	}
}
