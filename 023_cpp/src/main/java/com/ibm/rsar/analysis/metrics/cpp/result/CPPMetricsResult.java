package com.ibm.rsar.analysis.metrics.cpp.result;

import com.ibm.rsar.analysis.metrics.core.AbstractMetricsRule;
import com.ibm.rsar.analysis.metrics.core.result.MetricsInformation;
import com.ibm.rsar.analysis.metrics.cpp.internal.export.MetricsImageWriter;
import com.ibm.rsar.analysis.metrics.oo.result.MetricsResult;
import com.ibm.rsar.architecture.cpp.data.CPPTypeData;
import com.ibm.rsar.architecture.cpp.providers.CppImageProvider;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.MethodData;
import com.ibm.rsaz.analysis.architecture.core.data.ResourceData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.service.IImageProvider;
import com.ibm.rsaz.analysis.architecture.core.service.ImageService;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;

import java.io.File;
import java.util.Set;

public class CPPMetricsResult extends MetricsResult
{

  public CPPMetricsResult(AbstractMetricsRule rule, ElementData element, MetricsInformation metricsInformation)
  {
    super(rule, element, metricsInformation);
  }

  /**
   * This implementation adds visibility (public, private, protected) to the icon name.
   * @param resourceData the resource being viewed (for namespace icon)
   * @param typeData the modifier (class, struct) icon related to type
   * @param methodData the callable (method, function, constructor) icon related to type.
   * @param defaultValue not used by this implementation
   * @return path of the copied icon, or an empty string if no C++ image provider is registered
   */
  @Override
  protected String getIcon(final ResourceData resourceData, final TypeData typeData,
                           final MethodData methodData, final String defaultValue)
  {
    String iconName = "";
    String iconPath = null;
    // Precedence is method, then type, then resource, so a method inside a type gets the method
    // icon.
    if (methodData != null)
    {
      iconPath = ImageService.getInstance().getImagePath(methodData);

      if (methodData.isPublic())
        iconName = "methpub_obj.gif"; //$NON-NLS-1$
      else if (methodData.isProtected()) iconName = "methpro_obj.gif"; //$NON-NLS-1$
      else
        iconName = "methpri_obj.gif"; //$NON-NLS-1$

    }
    else if (typeData != null)
    {
      iconPath = ImageService.getInstance().getImagePath(typeData);
      // The cast assumes every TypeData reaching this rule is a C++ type; a type that is none of
      // class, struct, enum or union keeps an empty icon name.
      final CPPTypeData cppTypeData = (CPPTypeData) typeData;
      if (cppTypeData.isClass()) iconName = "class_obj.gif"; //$NON-NLS-1$
      else if (cppTypeData.isStruct()) iconName = "s_obj.gif"; //$NON-NLS-1$
      else if (cppTypeData.isEnum()) iconName = "enum_obj.gif"; //$NON-NLS-1$
      else if (cppTypeData.isUnion()) iconName = "union_obj.gif"; //$NON-NLS-1$
    }
    else
    {
      iconPath = ImageService.getInstance().getImagePath(resourceData);
      iconName = "namespace_obj.gif"; //$NON-NLS-1$
    }

    // We need to copy the icons
    final ImageService service = ImageService.getInstance();
    final Set<IImageProvider> providers = service.getImageProivders();
    CppImageProvider cppImageProvider = null;
    if (providers != null)
    {
      // If several C++ image providers are registered, the last one iterated wins.
      for (IImageProvider provider : providers)
      {
        if (provider instanceof CppImageProvider)
        {
          cppImageProvider = (CppImageProvider) provider;
        }
      }
    }
    // Without a C++ image provider nothing is copied and an empty path is returned, whatever icon
    // was chosen above.
    if (cppImageProvider != null)
    {
      // The separator is prefixed so the target becomes the state location directory plus the file
      // name, for example stateDir + "/class_obj.gif" on a Unix-like system.
      iconName = new StringBuilder(String.valueOf(File.separator)).append(iconName).toString();
      return MetricsImageWriter.copyImage(cppImageProvider.getImagePath(iconPath),
                                          AnalysisCorePlugin.getDefault().getStateLocation().toOSString(),
                                          new StringBuilder(String.valueOf(AnalysisCorePlugin.getDefault().getStateLocation().toOSString())).append(iconName).toString());

    }

    return "";
  }
}
