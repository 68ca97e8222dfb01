package com.zalvidor.emdk.xml;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Walks the top-level characteristics of an AddonServiceManagerStub and rebuilds xml through
 * ProfileBuilder. Some methods use the stored doc, others the document argument. Exceptions are
 * swallowed, so failures return null.
 */
public class ProfileUtils {
	AddonServiceManagerStub doc;

	/**
	 * Stores the reference as given, including null. Methods that use doc either check for null or
	 * fail into a null result.
	 */
	public ProfileUtils(AddonServiceManagerStub document) {
		try {
			doc = document;
		}
		catch(Exception e) {
			e.getMessage();
		}
	}
	
	/**
	 * Get the names of the flagged parms of the named element.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element that contains the parameters
	 * @return The names of the flagged parms
	 */
	public String[] getParmQueryNames(AddonServiceManagerStub document, String elementName) {
		String[] result = null;
		
		try {
			
			Node element = document.getFirstCharacteristic(null);
			while(element != null) {
				// Only the first top-level element whose type matches ignoring case is read. The
				// result is null when none matches.
				if(document.getType(element).equalsIgnoreCase(elementName)) {
					ProfileBuilder child = new ProfileBuilder(this, element);
					result = child.getFlagNames();
					break;
				}
				element = document.getNextCharacteristic(element);
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Get the value of the parm from the specified elementName. 
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element that contains the parameter
	 * @param parmName The name of the parameter to get its value
	 * @return The value of the last matching parm, an empty string if the element has none
	 */
	public String getParmValue(AddonServiceManagerStub document, String elementName, String parmName) {
		String result = null;
		
		try {
			
			if(document != null) {
			
				Node element = document.getFirstCharacteristic(null);
				while(element != null) {
					if(document.getType(element).equalsIgnoreCase(elementName)) {
						Node parm = document.getFirstChild(element);
						// Reset for each element, so a matched element without the parm yields "",
						// while an unmatched element name leaves the result null.
						String parmValue = "";
						// There is no break in this loop, so when the name repeats, the last
						// matching parm's value is returned.
						while(parm != null) {
							if(document.isParm(parm)) {
								if(document.getParmName(parm).equalsIgnoreCase(parmName)) {
									parmValue = document.getParmValue(parm);
								}
							}
							
							parm = document.getNextSibling(parm);
						}
						
						result = parmValue;
						break;
					}
					
					element = document.getNextCharacteristic(element);
				}
			
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Get the AddonServiceManagerStub document as xml, with the named parm
	 * of the named element written as a parm-error.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The element that contains the parm
	 * @param parmName The name of the parm
	 * @param parmValue The value written in the parm-error
	 * @param description The description of the parm-error
	 * @return The resulting xml
	 */
	public String addParmError(AddonServiceManagerStub document, String elementName, String parmName, String parmValue, String description) {
		String result = null;
		
		try {
			
			String before = AddonServiceManagerStub.documentStart();
			Node profileElement = document.getFirstCharacteristic(null);
			while(profileElement != null) {
				// Every matching top-level element is filtered, not just the first. The others are
				// rendered with null arguments, which apply no description override. Document
				// order is kept.
				if(document.getType(profileElement).equalsIgnoreCase(elementName)) {
					ProfileBuilder filterBuilder = new ProfileBuilder(this, profileElement);
					before += filterBuilder.renderWithParams(parmName, parmValue, description);
				}
				else {
					ProfileBuilder noFilterBuilder = new ProfileBuilder(this, profileElement);
					before += noFilterBuilder.render(null, null);
				}
				
				profileElement = document.getNextCharacteristic(profileElement);
			}
			
			before += AddonServiceManagerStub.documentEnd();
			
			result = before;
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Replace the token of each key in the document xml with a parm
	 * holding the matching value.
	 * 
	 * @param keys The keys used to lookup the values
	 * @param values The values for the keys, there must be an equal number of keys and values
	 * @return The result string with the keys replaced
	 */
	public String replaceAll(String[] keys, String[] values) {
		String result = null;
		
		try {
			
			if(doc != null) {
				// A length mismatch returns null with no replacement made. A null array throws and
				// also returns null.
				if(keys.length == values.length) {
					// Works on doc.toString(). Replacements run in array order, so a later key
					// also sees the parm xml inserted for earlier ones.
					String before = doc.toString();
					for(int i = 0; i < keys.length; i++) {
						String key = AddonServiceManagerStub.tokenPattern(keys[i]);
						String xml = AddonServiceManagerStub.parm(keys[i], values[i]);
						// String.replaceAll treats the pattern as a regular expression and the
						// replacement as a template, so the parm xml is quoted to keep any '$' and
						// '\' in it literal.
						before = before.replaceAll(key, java.util.regex.Matcher.quoteReplacement(xml));
					}
					
					result = before;
				}
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	
	/**
	 * Get the list of element names in the AddonServiceManagerStub document.
	 * 
	 * @return The list of element names, or null if there are none
	 */
	public String[] getChildNames() {
		String[] result = null;
		
		try {
			
			ArrayList<String> childNames = new ArrayList<String>();
			if(doc == null) {
				result = null;
			}
			else {

				Node current = doc.getFirstCharacteristic(null);
				// No characteristics gives null, not an empty array. Repeated types are kept, in
				// document order.
				if(current != null) {
					while(current != null) {
						String name = doc.getType(current);
						childNames.add(name);
						
						current = doc.getNextCharacteristic(current);
					}
					
					result = childNames.toArray(new String[childNames.size()]);
				}
				else {
					result = null;
				}
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Render the document again with the named element written as a
	 * characteristic-error and parse the result as a new document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element the description applies to
	 * @param description The description of the characteristic-error
	 * @return The new AddonServiceManagerStub document
	 */
	public AddonServiceManagerStub buildCharacteristicError(AddonServiceManagerStub document, String elementName, String description) {
		AddonServiceManagerStub result = null;
		
		try {
			
			String xmlBuffer = buildCharacteristicErrorXml(document, elementName, description);
			// The rebuilt xml is parsed without an isValid() check.
			result = new AddonServiceManagerStub(xmlBuffer);
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Render every top-level characteristic of the document, with the elements
	 * named elementName written as characteristic-errors.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element the description applies to
	 * @param description The description of the characteristic-error
	 * @return The resulting xml
	 */
	public String buildCharacteristicErrorXml(AddonServiceManagerStub document, String elementName, String description) {
		String result = null;
		
		try {
			
			String before = AddonServiceManagerStub.documentStart();
			
			Node profileElement = document.getFirstCharacteristic(null);
			while(profileElement != null) {
				ProfileBuilder profileBuilder = new ProfileBuilder(this, profileElement);
				before += profileBuilder.render(elementName, description);
				profileElement = document.getNextCharacteristic(profileElement);
			}
			
			before += AddonServiceManagerStub.documentEnd();
			result = before;
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Set the value of the named element and build a new document.
	 * 
	 * @param elementName The name of the element to set to a new value
	 * @param value The new value of the element
	 * @return The new AddonServiceManagerStub document
	 */
	public AddonServiceManagerStub setElementValue(String elementName, String value) {
		AddonServiceManagerStub result = null;
		
		try {
			
			if(doc != null) {
			
				StringBuilder sb = new StringBuilder();
				
				sb.append(AddonServiceManagerStub.documentStart());
				Node profileElement = doc.getFirstCharacteristic(null);
				while(profileElement != null) {
					// The builder is created before the type test because every element is
					// rendered. Only matching elements, all of them, get the new value through
					// setValue before rendering.
					ProfileBuilder profileBuilder = new ProfileBuilder(this, profileElement);
					if(doc.getType(profileElement).equalsIgnoreCase(elementName)) {
						profileBuilder.setValue(value);
					}
					
					sb.append(profileBuilder.render(null, null));
					profileElement = doc.getNextCharacteristic(profileElement);
				}
				
				sb.append(AddonServiceManagerStub.documentEnd());
				result = new AddonServiceManagerStub(sb.toString());
			
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Replace the value of a named parm within a given element in the AddonServiceManagerStub document model.
	 * 
	 * @param elementName The element that contains the named parm
	 * @param parmName The name of the parm to replace within the given element
	 * @param setting The setting to assign to the parm
	 * @return The new AddonServiceManagerStub document configured with the new setting
	 */
	public AddonServiceManagerStub replaceValue(String elementName, String parmName, String setting) {
		AddonServiceManagerStub result = null;
		
		try {
			if(doc != null) {
				StringBuilder sb = new StringBuilder();
				sb.append(AddonServiceManagerStub.documentStart());
				Node profileElement = doc.getFirstCharacteristic(null);
				while(profileElement != null) {
					ProfileBuilder profileBuilder = new ProfileBuilder(this, profileElement);
					if(doc.getType(profileElement).equalsIgnoreCase(elementName)) {
						// Matching elements go through renderTag, which rewrites parm values down
						// through nested characteristics. All other elements are rendered
						// unchanged.
						sb.append(profileBuilder.renderTag(parmName, setting));
					}
					else {
						sb.append(profileBuilder.render(null, null));
					}
					
					profileElement = doc.getNextCharacteristic(profileElement);
				}
				
				sb.append(AddonServiceManagerStub.documentEnd());
				result = new AddonServiceManagerStub(sb.toString());
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Get each child characteristic of the named element as a separate xml document.
	 * 
	 * @param elementName The name of the element
	 * @return The xml of each child characteristic
	 */
	public String[] getCharacteristics(String elementName) {
		String[] result = null;
		
		try {
			
			// Uses the stored doc without a null check; a null doc throws, and the method returns
			// null.
			Node element = doc.getFirstCharacteristic(null);
			while(element != null) {
				if(doc.getType(element).equalsIgnoreCase(elementName)) {
					ProfileBuilder child = new ProfileBuilder(this, element);
					result = child.renderChildren(null, null);
					break;
				}
				element = doc.getNextCharacteristic(element);
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Get the value of the named element.
	 * 
	 * @param elementName The name of the element
	 * @return The value of the element
	 */
	public String getCharacteristicVersion(String elementName) {
		String result = null;
		
		try {
			
			Node element = doc.getFirstCharacteristic(null);
			while(element != null) {
				if(doc.getType(element).equalsIgnoreCase(elementName)) {
					ProfileBuilder child = new ProfileBuilder(this, element);
					result = child.getValue();
					break;
				}
				element = doc.getNextCharacteristic(element);
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
}
