package com.ibm.rsar.analysis.codereview.cobol.custom.model.util;
import com.ibm.etools.cobol.application.model.cobol.IOFiles;
import com.ibm.etools.cobol.application.model.cobol.IOProcedure;
import com.ibm.etools.cobol.application.model.cobol.InspectAfterClause;
import com.ibm.etools.cobol.application.model.cobol.InspectBeforeClause;
import com.ibm.etools.cobol.application.model.cobol.InspectConvertingStmt;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingAll;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingAllOrLeadingOrFirstClause;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingCharactersBy;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingFirst;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingLeading;
import com.ibm.etools.cobol.application.model.cobol.InspectReplacingStmt;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingAll;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingAllOrLeadingClause;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingCharacters;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingClause;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingLeading;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingReplacingStmt;
import com.ibm.etools.cobol.application.model.cobol.InspectTallyingStmt;
import com.ibm.etools.cobol.application.model.cobol.IntSubscript;
import com.ibm.etools.cobol.application.model.cobol.InternalFloatItem;
import com.ibm.etools.cobol.application.model.cobol.JsonGenerateStmt;
import com.ibm.etools.cobol.application.model.cobol.JsonParseStmt;
import com.ibm.etools.cobol.application.model.cobol.KeyCondition;
import com.ibm.etools.cobol.application.model.cobol.LengthOf;
import com.ibm.etools.cobol.application.model.cobol.Level01Item;
import com.ibm.etools.cobol.application.model.cobol.Level66Item;
import com.ibm.etools.cobol.application.model.cobol.Level77Item;
import com.ibm.etools.cobol.application.model.cobol.Level88Item;
import com.ibm.etools.cobol.application.model.cobol.Level88ItemRef;
import com.ibm.etools.cobol.application.model.cobol.LinageCounter;
import com.ibm.etools.cobol.application.model.cobol.LineSequentialFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.LinkageSection;
import com.ibm.etools.cobol.application.model.cobol.Literal;
import com.ibm.etools.cobol.application.model.cobol.LiteralTypedValue;
import com.ibm.etools.cobol.application.model.cobol.LiteralValueList;
import com.ibm.etools.cobol.application.model.cobol.LiteralValueRange;
import com.ibm.etools.cobol.application.model.cobol.LocalStorageSection;
import com.ibm.etools.cobol.application.model.cobol.MemorySize;
import com.ibm.etools.cobol.application.model.cobol.MergeStmt;
import com.ibm.etools.cobol.application.model.cobol.MnemonicName;
import com.ibm.etools.cobol.application.model.cobol.MoveCorrStmt;
import com.ibm.etools.cobol.application.model.cobol.MoveSimpleStmt;
import com.ibm.etools.cobol.application.model.cobol.MultiplyByGivingStmt;
import com.ibm.etools.cobol.application.model.cobol.MultiplyByStmt;
import com.ibm.etools.cobol.application.model.cobol.NumericEditedItem;
import com.ibm.etools.cobol.application.model.cobol.NumericItem;
import com.ibm.etools.cobol.application.model.cobol.ObjectComputerParagraph;
import com.ibm.etools.cobol.application.model.cobol.ObjectReferenceItem;
import com.ibm.etools.cobol.application.model.cobol.OnKeyClause;
import com.ibm.etools.cobol.application.model.cobol.OpenClause;
import com.ibm.etools.cobol.application.model.cobol.OpenObject;
import com.ibm.etools.cobol.application.model.cobol.OpenStmt;
import com.ibm.etools.cobol.application.model.cobol.PIControllerTimes;
import com.ibm.etools.cobol.application.model.cobol.PIControllerUntil;
import com.ibm.etools.cobol.application.model.cobol.PIControllerVarying;
import com.ibm.etools.cobol.application.model.cobol.PIControllerVaryingClause;
import com.ibm.etools.cobol.application.model.cobol.Paragraph;
import com.ibm.etools.cobol.application.model.cobol.PerformFromTo;
import com.ibm.etools.cobol.application.model.cobol.PerformInline;
import com.ibm.etools.cobol.application.model.cobol.PerformStmt;
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivision;
import com.ibm.etools.cobol.application.model.cobol.ProcedureDivisionHeader;
import com.ibm.etools.cobol.application.model.cobol.Program;
import com.ibm.etools.cobol.application.model.cobol.ProgramSourceFile;
import com.ibm.etools.cobol.application.model.cobol.ReadStmt;
import com.ibm.etools.cobol.application.model.cobol.RefMod;
import com.ibm.etools.cobol.application.model.cobol.RelativeFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.ReleaseStmt;
import com.ibm.etools.cobol.application.model.cobol.ReplacingClause;
import com.ibm.etools.cobol.application.model.cobol.ReservePhrase;
import com.ibm.etools.cobol.application.model.cobol.ReturnStmt;
import com.ibm.etools.cobol.application.model.cobol.RewriteStmt;
import com.ibm.etools.cobol.application.model.cobol.SearchWhenClause;
import com.ibm.etools.cobol.application.model.cobol.Section;
import com.ibm.etools.cobol.application.model.cobol.Sentence;
import com.ibm.etools.cobol.application.model.cobol.SequentialFileControlEntry;
import com.ibm.etools.cobol.application.model.cobol.SerialSearchStmt;
import com.ibm.etools.cobol.application.model.cobol.Set88ItemsStmt;
import com.ibm.etools.cobol.application.model.cobol.SetAdjustIndicesStmt;
import com.ibm.etools.cobol.application.model.cobol.SetIndicesStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToAddressStmt;
import com.ibm.etools.cobol.application.model.cobol.SetPointersToNullStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToEntryStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToNullStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToPointerStmt;
import com.ibm.etools.cobol.application.model.cobol.SetProcPointersToProcPointerStmt;
import com.ibm.etools.cobol.application.model.cobol.SetSwitchesClause;
import com.ibm.etools.cobol.application.model.cobol.SetSwitchesStmt;
import com.ibm.etools.cobol.application.model.cobol.SimpleRef;
import com.ibm.etools.cobol.application.model.cobol.SortStmt;
import com.ibm.etools.cobol.application.model.cobol.SourceComputerParagraph;

/**
 * This class provide an implementation of <code>ICOBOLVisitor</code> by
 * passing uses of unimplemented visitors to <code>unimplementedVisitor</code>.
 *
 */
public abstract class AbstractCOBOLVisitor implements ICOBOLVisitor {

    public boolean visit(InspectAfterClause n) {
            this.unimplementedVisitor("visit(InspectAfterClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectBeforeClause n) {
            this.unimplementedVisitor("visit(InspectBeforeClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectConvertingStmt n) {
            this.unimplementedVisitor("visit(InspectConvertingStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectReplacingAll n) {
            this.unimplementedVisitor("visit(InspectReplacingAll)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectReplacingAllOrLeadingOrFirstClause n) {
            this.unimplementedVisitor("visit(InspectReplacingAllOrLeadingOrFirstClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectReplacingCharactersBy n) {
            this.unimplementedVisitor("visit(InspectReplacingCharactersBy)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectReplacingFirst n) {
            this.unimplementedVisitor("visit(InspectReplacingFirst)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectReplacingLeading n) {
            this.unimplementedVisitor("visit(InspectReplacingLeading)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectReplacingStmt n) {
            this.unimplementedVisitor("visit(InspectReplacingStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectTallyingAll n) {
            this.unimplementedVisitor("visit(InspectTallyingAll)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectTallyingAllOrLeadingClause n) {
            this.unimplementedVisitor("visit(InspectTallyingAllOrLeadingClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectTallyingCharacters n) {
            this.unimplementedVisitor("visit(InspectTallyingCharacters)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectTallyingClause n) {
            this.unimplementedVisitor("visit(InspectTallyingClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectTallyingLeading n) {
            this.unimplementedVisitor("visit(InspectTallyingLeading)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectTallyingReplacingStmt n) {
            this.unimplementedVisitor("visit(InspectTallyingReplacingStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InspectTallyingStmt n) {
            this.unimplementedVisitor("visit(InspectTallyingStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(InternalFloatItem n) {
            this.unimplementedVisitor("visit(InternalFloatItem)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(IntSubscript n) {
            this.unimplementedVisitor("visit(IntSubscript)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(IOFiles n) {
            this.unimplementedVisitor("visit(IOFiles)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(IOProcedure n) {
            this.unimplementedVisitor("visit(IOProcedure)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(JsonGenerateStmt n) {
            this.unimplementedVisitor("visit(JsonGenerateStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(JsonParseStmt n) {
            this.unimplementedVisitor("visit(JsonParseStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(KeyCondition n) {
            this.unimplementedVisitor("visit(KeyCondition)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LengthOf n) {
            this.unimplementedVisitor("visit(LengthOf)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Level01Item n) {
            this.unimplementedVisitor("visit(Level01Item)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Level66Item n) {
            this.unimplementedVisitor("visit(Level66Item)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Level77Item n) {
            this.unimplementedVisitor("visit(Level77Item)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Level88Item n) {
            this.unimplementedVisitor("visit(Level88Item)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Level88ItemRef n) {
            this.unimplementedVisitor("visit(Level88ItemRef)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LinageCounter n) {
            this.unimplementedVisitor("visit(LinageCounter)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LineSequentialFileControlEntry n) {
            this.unimplementedVisitor("visit(LineSequentialFileControlEntry)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LinkageSection n) {
            this.unimplementedVisitor("visit(LinkageSection)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Literal n) {
            this.unimplementedVisitor("visit(Literal)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LiteralTypedValue n) {
            this.unimplementedVisitor("visit(LiteralTypedValue)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LiteralValueList n) {
            this.unimplementedVisitor("visit(LiteralValueList)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LiteralValueRange n) {
            this.unimplementedVisitor("visit(LiteralValueRange)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(LocalStorageSection n) {
            this.unimplementedVisitor("visit(LocalStorageSection)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(MemorySize n) {
            this.unimplementedVisitor("visit(MemorySize)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(MergeStmt n) {
            this.unimplementedVisitor("visit(MergeStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(MnemonicName n) {
            this.unimplementedVisitor("visit(MnemonicName)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(MoveCorrStmt n) {
            this.unimplementedVisitor("visit(MoveCorrStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(MoveSimpleStmt n) {
            this.unimplementedVisitor("visit(MoveSimpleStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(MultiplyByGivingStmt n) {
            this.unimplementedVisitor("visit(MultiplyByGivingStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(MultiplyByStmt n) {
            this.unimplementedVisitor("visit(MultiplyByStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(NumericEditedItem n) {
            this.unimplementedVisitor("visit(NumericEditedItem)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(NumericItem n) {
            this.unimplementedVisitor("visit(NumericItem)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ObjectComputerParagraph n) {
            this.unimplementedVisitor("visit(ObjectComputerParagraph)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ObjectReferenceItem n) {
            this.unimplementedVisitor("visit(ObjectReferenceItem)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(OnKeyClause n) {
            this.unimplementedVisitor("visit(OnKeyClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(OpenClause n) {
            this.unimplementedVisitor("visit(OpenClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(OpenObject n) {
            this.unimplementedVisitor("visit(OpenObject)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(OpenStmt n) {
            this.unimplementedVisitor("visit(OpenStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Paragraph n) {
            this.unimplementedVisitor("visit(Paragraph)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(PerformFromTo n) {
            this.unimplementedVisitor("visit(PerformFromTo)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(PerformInline n) {
            this.unimplementedVisitor("visit(PerformInline)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(PerformStmt n) {
            this.unimplementedVisitor("visit(PerformStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(PIControllerTimes n) {
            this.unimplementedVisitor("visit(PIControllerTimes)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(PIControllerUntil n) {
            this.unimplementedVisitor("visit(PIControllerUntil)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(PIControllerVarying n) {
            this.unimplementedVisitor("visit(PIControllerVarying)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(PIControllerVaryingClause n) {
            this.unimplementedVisitor("visit(PIControllerVaryingClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ProcedureDivision n) {
            this.unimplementedVisitor("visit(ProcedureDivision)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ProcedureDivisionHeader n) {
            this.unimplementedVisitor("visit(ProcedureDivisionHeader)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Program n) {
            this.unimplementedVisitor("visit(Program)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ProgramSourceFile n) {
            this.unimplementedVisitor("visit(ProgramSourceFile)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ReadStmt n) {
            this.unimplementedVisitor("visit(ReadStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(RefMod n) {
            this.unimplementedVisitor("visit(RefMod)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(RelativeFileControlEntry n) {
            this.unimplementedVisitor("visit(RelativeFileControlEntry)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ReleaseStmt n) {
            this.unimplementedVisitor("visit(ReleaseStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ReplacingClause n) {
            this.unimplementedVisitor("visit(ReplacingClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ReservePhrase n) {
            this.unimplementedVisitor("visit(ReservePhrase)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(ReturnStmt n) {
            this.unimplementedVisitor("visit(ReturnStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(RewriteStmt n) {
            this.unimplementedVisitor("visit(RewriteStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SearchWhenClause n) {
            this.unimplementedVisitor("visit(SearchWhenClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Section n) {
            this.unimplementedVisitor("visit(Section)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Sentence n) {
            this.unimplementedVisitor("visit(Sentence)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SequentialFileControlEntry n) {
            this.unimplementedVisitor("visit(SequentialFileControlEntry)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SerialSearchStmt n) {
            this.unimplementedVisitor("visit(SerialSearchStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(Set88ItemsStmt n) {
            this.unimplementedVisitor("visit(Set88ItemsStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SetAdjustIndicesStmt n) {
            this.unimplementedVisitor("visit(SetAdjustIndicesStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SetIndicesStmt n) {
            this.unimplementedVisitor("visit(SetIndicesStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetPointersToAddressStmt n) {
            this.unimplementedVisitor("visit(SetPointersToAddressStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SetPointersToNullStmt n) {
            this.unimplementedVisitor("visit(SetPointersToNullStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToEntryStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToEntryStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToNullStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToNullStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToPointerStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToPointerStmt)"); //$NON-NLS-1$
            return true;
    }

    @Deprecated
    public boolean visit(SetProcPointersToProcPointerStmt n) {
            this.unimplementedVisitor("visit(SetProcPointersToProcPointerStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SetSwitchesClause n) {
            this.unimplementedVisitor("visit(SetSwitchesClause)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SetSwitchesStmt n) {
            this.unimplementedVisitor("visit(SetSwitchesStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SimpleRef n) {
            this.unimplementedVisitor("visit(SimpleRef)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SortStmt n) {
            this.unimplementedVisitor("visit(SortStmt)"); //$NON-NLS-1$
            return true;
    }

    public boolean visit(SourceComputerParagraph n) {
            this.unimplementedVisitor("visit(SourceComputerParagraph)"); //$NON-NLS-1$
            return true;
    }

}
