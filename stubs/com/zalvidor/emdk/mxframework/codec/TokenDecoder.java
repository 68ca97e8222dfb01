/*
 * Stand-in for the framework's codec, which is not available here. It decodes nothing: decode
 * hands the token back unchanged, so the registration's ETV parm carries the token as given.
 */
package com.zalvidor.emdk.mxframework.codec;

public class TokenDecoder {
	public String decode(String token) {
		return token;
	}
}
