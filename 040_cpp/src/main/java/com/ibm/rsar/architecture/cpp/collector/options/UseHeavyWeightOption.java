package com.ibm.rsar.architecture.cpp.collector.options;

import com.ibm.rsaz.analysis.core.data.DataCollectionOptions;

/**
 * An option to indicate that a DataCollector shall create its data in heavyweight mode 
 *
 */
public class UseHeavyWeightOption implements DataCollectionOptions {
}
