/*
 * Empty class with no members, holding no state or behavior.
 */
package com.bribeza.base.AtopLegibleTranslates;

public class TaskSupport {

}
