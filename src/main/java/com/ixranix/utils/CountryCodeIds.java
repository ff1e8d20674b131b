package com.ixranix.utils;

/**
 * Identificadores de recursos de tipo array
 * 
 */
public final class CountryCodeIds {

	/**Códigos de los paises europeos */
	public static final int EuropeanCountryCodes = 2131623936;
}
