/* Stand-in for the team server's client API (com.ibm.team.*), which no registry serves: in memory, only the members this project calls. */
package com.ibm.team.build.common;

import com.ibm.team.build.common.builddefinition.IBuildDefinitionTemplate;
import com.ibm.team.build.common.model.BuildStatus;
import com.ibm.team.build.common.model.IBuildConfigurationElement;
import com.ibm.team.build.common.model.IBuildDefinition;
import com.ibm.team.build.common.model.IBuildResult;
import com.ibm.team.build.common.model.IBuildResultContribution;
import com.ibm.team.build.common.model.IConfigurationProperty;
import com.ibm.team.repository.common.IContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates build items.
 */
public final class BuildItemFactory {

	private BuildItemFactory() {
	}

	public static IConfigurationProperty createConfigurationProperty() {
		return new IConfigurationProperty() {
			private String name;
			private String value;

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getValue() {
				return value;
			}

			public void setValue(String value) {
				this.value = value;
			}
		};
	}

	public static IBuildConfigurationElement createBuildConfigurationElement(final String elementId) {
		final List<IConfigurationProperty> properties = new ArrayList<IConfigurationProperty>();
		return new IBuildConfigurationElement() {
			public String getElementId() {
				return elementId;
			}

			public IConfigurationProperty getConfigurationProperty(String name) {
				for (IConfigurationProperty property : properties)
					if (name.equals(property.getName()))
						return property;
				return null;
			}

			public List<IConfigurationProperty> getConfigurationProperties() {
				return properties;
			}
		};
	}

	/**
	 * @return a new definition of the template's kind, with its configuration elements
	 */
	public static IBuildDefinition createBuildDefinition(final String id, IBuildDefinitionTemplate template) {
		final List<IBuildConfigurationElement> elements = new ArrayList<IBuildConfigurationElement>();
		for (String elementId : template.getConfigurationElementIds())
			elements.add(createBuildConfigurationElement(elementId));
		return new IBuildDefinition() {
			public String getId() {
				return id;
			}

			public IBuildConfigurationElement getConfigurationElement(String elementId) {
				for (IBuildConfigurationElement element : elements)
					if (element.getElementId().equals(elementId))
						return element;
				return null;
			}

			public List<IBuildConfigurationElement> getConfigurationElements() {
				return elements;
			}
		};
	}

	public static IBuildResult createBuildResult(final IBuildDefinition definition, final String label) {
		return new IBuildResult() {
			public IBuildDefinition getBuildDefinition() {
				return definition;
			}

			public String getLabel() {
				return label;
			}
		};
	}

	public static IBuildResultContribution createBuildResultContribution() {
		return new IBuildResultContribution() {
			private String label;
			private String typeId;
			private IContent data;
			private BuildStatus status = BuildStatus.OK;

			public String getLabel() {
				return label;
			}

			public void setLabel(String label) {
				this.label = label;
			}

			public String getExtendedContributionTypeId() {
				return typeId;
			}

			public void setExtendedContributionTypeId(String typeId) {
				this.typeId = typeId;
			}

			public IContent getExtendedContributionData() {
				return data;
			}

			public void setExtendedContributionData(IContent data) {
				this.data = data;
			}

			public BuildStatus getStatus() {
				return status;
			}

			public void setStatus(BuildStatus status) {
				this.status = status;
			}
		};
	}
}
