package com.zalvidor.emdk.xml;

import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Static helpers over an AddonServiceManagerStub. Every method returns null when the document is
 * null, when isValid() is false, or when anything throws, because each catch block discards the
 * exception. Callers cannot tell these cases apart.
 */
public class MxAddonServiceManagerProxy {

	/**
	 * Get the value of the named element in the AddonServiceManagerStub document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element
	 * @return The value of the element
	 */
	public static String getCharacteristicVersion(AddonServiceManagerStub document, String elementName) 
	{
		// Delegates to ProfileUtils.getCharacteristicVersion. That method returns the value of
		// the first top-level element whose type matches elementName ignoring case, or null when
		// none matches.
		String result = null;
		
		try {
			
			if(document != null) {
				
				if(document.isValid()) {
					ProfileUtils parser = new ProfileUtils(document);
					result = parser.getCharacteristicVersion(elementName);
				}
			}
		} catch (Exception e) {
			
		}
		
		return(result); 
	}	
	
	/**
	 * Get the list of element names in the AddonServiceManagerStub document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @return The list of element names in the AddonServiceManagerStub document
	 */
	public static String[] getChildNames(AddonServiceManagerStub document) {
		String[] result = null;
		
		try {
			
			if(document != null) {
				
				if(document.isValid() == true) {
					ProfileUtils parser = new ProfileUtils(document);
					result = parser.getChildNames();
				}
			}
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Get a list of parameter names contained in the specified element 
	 * in the AddonServiceManagerStub document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element that contains the parameters
	 * @return The list of parameter names contained in the specified element
	 */
	public static String[] getParmNames(AddonServiceManagerStub document, String elementName) {
		String[] result = null;
		
		try {
			
			ArrayList<String> parmNames = new ArrayList<String>();
			if(document != null) {
				if(document.isValid() == true) {
					Node element = document.getFirstCharacteristic(null);
					while(element != null) {
						// The type match ignores case. Only the first matching top-level element
						// is read, because of the break below. No match leaves the result null,
						// while a match with no parms gives an empty array.
						if(document.getType(element).equalsIgnoreCase(elementName)) {
							Node parm = document.getFirstChild(element);
							while(parm != null) {
								if(document.isParm(parm)) {
									// Besides isParm, the local name must be exactly "parm",
									// case-sensitive. A null local name throws here, and the
									// swallowed exception makes the whole method return null.
									if(parm.getLocalName().equals("parm")) {
										parmNames.add(document.getParmName(parm));
									}
								}
								
								parm = document.getNextSibling(parm);
							}
							result = parmNames.toArray(new String[parmNames.size()]);
							break;
						}
						
						element = document.getNextCharacteristic(element);
					}
				}
			}
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Get the value of the first parm named parmName found in any
	 * top-level element of the AddonServiceManagerStub document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param parmName The name of the parameter to get its value
	 * @return The value of the first matching parm
	 */
	public static String findParmValue(AddonServiceManagerStub document, String parmName) {
		String result = null;
		
		try {
			
			if(document != null) {
				if(document.isValid()) {
					// Scans every top-level element in document order, looking only at its direct
					// children, so nested characteristics are not searched. The first parm whose
					// name matches ignoring case wins.
					Node element = document.getFirstCharacteristic(null);
					while(element != null) {
						Node parm = document.getFirstChild(element);
						while(parm != null) {
							if(document.isParm(parm)) {
								if(document.getParmName(parm).equalsIgnoreCase(parmName)) {
									result = document.getParmValue(parm);
									return(result);
								}
							}
							parm = document.getNextSibling(parm);
						}
						
						element = document.getNextCharacteristic(element);
					}
				}
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}

	/**
	 * Get the AddonServiceManagerStub document converted to xml, with the
	 * named parm of the named element written as a parm-error.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element that contains the parm
	 * @param parmName The name of the parm
	 * @param parmValue The value written in the parm-error
	 * @param description The description of the parm-error
	 * @return The AddonServiceManagerStub document as xml
	 */
	public static String addParmError(AddonServiceManagerStub document, String elementName, String parmName, String parmValue, String description) {
		String result = null;
		
		try {
			result = null;
			if(document != null) {
				if(document.isValid()) {
					ProfileUtils parser = new ProfileUtils(document);
					result = parser.addParmError(document, elementName, parmName, parmValue, description);
				}
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Build an element from the supplied arguments and insert its xml
	 * before the closing tag of the AddonServiceManagerStub document. Without a
	 * document the element is wrapped in a new document.
	 * 
	 * @param document The AddonServiceManagerStub document, may be null
	 * @param elementName The name of the element to build
	 * @param description The element description, used when not null
	 * @param parmNames The inner node parm names of the element
	 * @param parmValues The inner node parm values of the element
	 * @param parmTypes The inner node parm types of the element parms
	 * @return The resulting xml
	 */
	public static String insertElementXml(AddonServiceManagerStub document, String elementName, String description, String[] parmNames, String[] parmValues, String[] parmTypes) {
		String result = null;
		
		try {
			if(document == null) {
				result = AddonServiceManagerStub.documentStart() + buildElementXml(elementName, description, parmNames, parmValues, parmTypes) + AddonServiceManagerStub.documentEnd();
			}
			else {
				if(document != null) {
					if(document.isValid()) {
						
						String documentXml = document.toXml(false);
						// When the three arrays differ in length this is the empty string, so the
						// result is the document with nothing added.
						String tag = buildElementXml(elementName, description, parmNames, parmValues, parmTypes);
						// Everything before the last '<' is kept, so the document's final tag is
						// assumed to be its closing tag, which documentEnd() restores after the
						// new element. For example "<a><b/></a>" becomes "<a><b/>" + element +
						// end. Xml with no '<' makes substring throw, and the method returns null.
						String preTag = documentXml.substring(0, documentXml.lastIndexOf("<"));
						String postTag = AddonServiceManagerStub.documentEnd();
						result = preTag + tag + postTag;
					}
				}
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Replace the token of each key in the document xml with a parm
	 * holding the matching value.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param keys The keys used to lookup the values
	 * @param values The values for the keys, there must be an equal number of keys and values
	 * @return The replaced value
	 */
	public static String replaceTokens(AddonServiceManagerStub document, String[] keys, String[] values) {
		String result = null;
		
		try {
			if(document != null) {
				if(document.isValid()) {
					ProfileUtils parser = new ProfileUtils(document);
					result = parser.replaceAll(keys, values);
				}
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Build the xml of insertElementXml and parse it into a new
	 * AddonServiceManagerStub document.
	 * 
	 * @param document The AddonServiceManagerStub document, may be null
	 * @param elementName The name of the element to build
	 * @param description The element description, used when not null
	 * @param parmNames The inner node parm names of the element
	 * @param parmValues The inner node parm values of the element
	 * @param parmTypes The inner node parm types of the element parms
	 * @return The new document, or null if it is not valid
	 */
	public static AddonServiceManagerStub buildElementDocument(AddonServiceManagerStub document, String elementName, String description, String[] parmNames, String[] parmValues, String[] parmTypes) {
		AddonServiceManagerStub result = null;
		
		try {
			// A null document is accepted and produces a new document holding only the built
			// element. A non-null document must be valid.
			if(document == null || document.isValid()) {
				String xml = insertElementXml(document, elementName, description, parmNames, parmValues, parmTypes);
				
				AddonServiceManagerStub elementDocument = new AddonServiceManagerStub(xml);
				if(elementDocument != null) {
					// The built xml is parsed again and kept only if it validates, so a malformed
					// element yields null rather than an invalid document.
					if(elementDocument.isValid()) {
						result = elementDocument;
					}
				}
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}

	/**
	 * Render the AddonServiceManagerStub document again, with the elements named
	 * elementName written as characteristic-errors, and parse the result as a new document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element the description applies to
	 * @param description The description of the characteristic-error
	 * @return The resulting AddonServiceManagerStub document
	 */
	public static AddonServiceManagerStub buildCharacteristicError(AddonServiceManagerStub document, String elementName, String description) {
		AddonServiceManagerStub result = null;
		
		try {
			
			if(document != null) {
				if(document.isValid()) {
					ProfileUtils parser = new ProfileUtils(document);
					// The description is applied to characteristics whose type equals elementName exactly,
					// at any depth, because ProfileBuilder.render compares with String.equals. The
					// top-level lookups elsewhere ignore case.
					result = parser.buildCharacteristicError(document, elementName, description);
				}
			}
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Set the value of a parm within the named element and return the
	 * result as a new AddonServiceManagerStub document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element that contains the parm
	 * @param parmName The name of the parm
	 * @param setting The new value of the parm
	 * @return The resulting AddonServiceManagerStub document
	 */
	public static AddonServiceManagerStub setParmValue(AddonServiceManagerStub document, String elementName, String parmName, String setting) {
		AddonServiceManagerStub result = null;
		
		try {
			
			if(document != null) {
				if(document.isValid() == true) {
					ProfileUtils parser = new ProfileUtils(document);
					// Top-level elements are matched ignoring case, and every match is rewritten.
					// Inside them, every parm whose type matches parmName ignoring case receives
					// setting, including parms of nested characteristics.
					result = parser.replaceValue(elementName, parmName, setting);
				}
			}
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}

	/**
	 * Set the value of the named element and return the result as a new
	 * AddonServiceManagerStub document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element to set
	 * @param value The new value of the element
	 * @return The resulting AddonServiceManagerStub document
	 */
	public static AddonServiceManagerStub setElementValue(AddonServiceManagerStub document, String elementName, String value) {
		AddonServiceManagerStub result = null;
		
		try {
			
			if(document != null) {
				if(document.isValid() == true) {
					ProfileUtils parser = new ProfileUtils(document);
					// The new value replaces the value of every
					// top-level element whose type matches, not just the first.
					result = parser.setElementValue(elementName, value);
				}
			}
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}

	/**
	 * Get the value of a parm within the named top-level element.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element that contains the parameter
	 * @param parmName The name of the parameter to return the value of
	 * @return The value of the parameter
	 */
	public static String getParmValue(AddonServiceManagerStub document, String elementName, String parmName) {
		String result = null;
		
		try {
			
			if(document != null) {
				if(document.isValid()) {
					ProfileUtils parser = new ProfileUtils(document);
					// getParmValue returns the value of the last matching parm in the first matching
					// element. It returns an empty string when that element has no such parm, and
					// null when no element matches.
					result = parser.getParmValue(document, elementName, parmName);
				}
			}
			
		}
		catch(Exception e) {
		}
		
		return(result);
	}
	
	/**
	 * Get each child characteristic of the named element as a separate xml document.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element
	 * @return The xml of each child characteristic
	 */
	public static String[] getCharacteristics(AddonServiceManagerStub document, String elementName) {
		String[] keys = null;
		
		try {
			if(document != null) {
				if(document.isValid() == true) {
					ProfileUtils parser = new ProfileUtils(document);
					// Each entry is one child characteristic wrapped in its own
					// documentStart/documentEnd pair; parms of the element are not included. The
					// array is empty when the element has no child characteristics.
					keys = parser.getCharacteristics(elementName);
				}
			}
		}
		catch(Exception e) {
		}
		
		return(keys);
	}
	
	/**
	 * Get the names of the flagged parms of the named element.
	 * 
	 * @param document The AddonServiceManagerStub document
	 * @param elementName The name of the element that contains the parameters
	 * @return The names of the flagged parms
	 */
	public static String[] getParmQueryNames(AddonServiceManagerStub document, String elementName) {
		String[] values = null;
		
		try {
			if(document != null) {
				if(document.isValid() == true) {
					ProfileUtils parser = new ProfileUtils(document);
					// These are the names of the parms for which Characteristic.isQuery() is
					// true.
					values = parser.getParmQueryNames(document, elementName);
				}
			}
		}
		catch(Exception e) {
		}
		
		return(values);
	}
	
	/**
	 * Build the xml of an element from the supplied arguments.
	 * 
	 * @param elementName The name of the element to build
	 * @param description The element description, used when not null
	 * @param parmNames The inner node parm names of the element
	 * @param parmValues The inner node parm values of the element
	 * @param parmTypes The inner node parm types of the element parms, null for untyped parms
	 * @return The element xml, or an empty string if the array lengths differ
	 */
	private static String buildElementXml(String elementName, String description, String[] parmNames, String[] parmValues, String[] parmTypes) {
		String result = null;
		
		try {
			
			StringBuilder sb = new StringBuilder();
			// All three arrays must be non-null and of equal length. parmTypes is required even
			// when every parm is untyped, with null entries marking untyped parms. A null array
			// throws, and the method returns null.
			if(!(parmNames.length != parmValues.length || parmTypes.length != parmNames.length || parmTypes.length != parmValues.length)) {
				// The opening and closing helpers must pair: a description selects the description
				// start and end, otherwise characteristicStart and characteristicEnd are used.
				if(description != null) {
					sb.append(AddonServiceManagerStub.descCharacteristicStart(elementName, null, description));
				}
				else {
					sb.append(AddonServiceManagerStub.characteristicStart(elementName));
				}
				
				for(int i = 0; i < parmNames.length; i++) {
					if(parmTypes[i] == null) {
						sb.append(AddonServiceManagerStub.parm(parmNames[i], parmValues[i]));
					}
					else {
						sb.append(AddonServiceManagerStub.typedParm(parmNames[i], parmValues[i], parmTypes[i]));
					}
				}
				
				if(description != null) {
					sb.append(AddonServiceManagerStub.descCharacteristicEnd());
				}
				else {
					sb.append(AddonServiceManagerStub.characteristicEnd());
				}
				
				result = sb.toString();
			}
			else {
				result = "";
			}
		}
		catch(Exception e) {
		}
		
		return(result);
	}
}
