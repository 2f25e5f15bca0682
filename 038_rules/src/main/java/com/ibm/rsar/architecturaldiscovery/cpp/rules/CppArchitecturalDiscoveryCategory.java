/*
 * Category type for these rules, taking every behavior unchanged from DefaultAnalysisCategory.
 */
package com.ibm.rsar.architecturaldiscovery.cpp.rules;

import com.ibm.rsaz.analysis.core.category.DefaultAnalysisCategory;

public class CppArchitecturalDiscoveryCategory extends DefaultAnalysisCategory
{

}
