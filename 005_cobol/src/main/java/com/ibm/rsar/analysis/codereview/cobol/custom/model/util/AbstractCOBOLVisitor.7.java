package com.ibm.rsar.analysis.codereview.cobol.custom.model.util;
import com.ibm.etools.cobol.application.model.cobol.AbbreviatedCombinedRelationalCond;
import com.ibm.etools.cobol.application.model.cobol.AbbreviatedCond;
import com.ibm.etools.cobol.application.model.cobol.ByPartialWordLeadingClause;
import com.ibm.etools.cobol.application.model.cobol.ByPartialWordTrailingClause;
import com.ibm.etools.cobol.application.model.cobol.ByteLengthClause;
import com.ibm.etools.cobol.application.model.cobol.CicsDeleteChannelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFetchAnyStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFetchChildStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsFreeChildStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInvokeApplicationStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInvokeServiceStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsInvokeWebServiceStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsQueryChannelStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRequestEncryptptktStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRequestPassticketStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsRunTransIDStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendTextMappedStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSendTextNoEditStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsSignOnTokenStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTimeFormat;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformDataToJSONStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsTransformJSONToDataStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenDataTypeBase64;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenDataTypeBit;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenDataTypeData;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenTokenTypeData;
import com.ibm.etools.cobol.application.model.cobol.CicsVerifyTokenTokenTypeKerberos;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAContextBuildStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAContextDeleteStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAContextGetStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWSAEPRCreateStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebConverseStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebCredentialsClause;
import com.ibm.etools.cobol.application.model.cobol.CicsWebEndBrowseFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebEndBrowseHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebEndBrowseQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebExtractStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebOpenStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebParseURLStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadNextFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadNextHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadNextQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReadQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReceiveClientStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebReceiveServerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebRetrieveStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebSendClientStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebSendServerStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebStartBrowseFormFieldStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebStartBrowseHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebStartBrowseQueryParmStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWebTranslationClause;
import com.ibm.etools.cobol.application.model.cobol.CicsWebWriteHTTPHeaderStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteJournalNameStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteJournalNumStmt;
import com.ibm.etools.cobol.application.model.cobol.CicsWriteOperatorStmt;
import com.ibm.etools.cobol.application.model.cobol.CommentLine;
import com.ibm.etools.cobol.application.model.cobol.CopyReplacingPartialWordClause;
import com.ibm.etools.cobol.application.model.cobol.DataItemClause;
import com.ibm.etools.cobol.application.model.cobol.DynamicClause;
import com.ibm.etools.cobol.application.model.cobol.EveryClause;
import com.ibm.etools.cobol.application.model.cobol.ExitParagraphStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitPerformStmt;
import com.ibm.etools.cobol.application.model.cobol.ExitSectionStmt;
import com.ibm.etools.cobol.application.model.cobol.FixedPhrase;
import com.ibm.etools.cobol.application.model.cobol.GenericClause;
import com.ibm.etools.cobol.application.model.cobol.InlineComment;
import com.ibm.etools.cobol.application.model.cobol.LimitPhrase;
import com.ibm.etools.cobol.application.model.cobol.NameClause;
import com.ibm.etools.cobol.application.model.cobol.SequenceNumberAreaComment;
import com.ibm.etools.cobol.application.model.cobol.SetLenStmt;
import com.ibm.etools.cobol.application.model.cobol.SortTableStmt;
import com.ibm.etools.cobol.application.model.cobol.SuppressClause;
import com.ibm.etools.cobol.application.model.cobol.TypeClause;
import com.ibm.etools.cobol.application.model.cobol.UnresolvedDataRef;
import com.ibm.etools.cobol.application.model.cobol.WhenClause;
import com.ibm.etools.cobol.application.model.cobol.XMLName;
import com.ibm.etools.cobol.application.model.cobol.XMLType;

/*
 * The visitor base class for COBOL model nodes. Each visit method reports
 * that its visitor has not been implemented and continues the traversal.
 */
public abstract class AbstractCOBOLVisitor implements ICOBOLVisitor {

	public boolean visit(CicsWebConverseStmt n) {
		unimplementedVisitor("visit(CicsWebConverseStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebCredentialsClause n) {
		unimplementedVisitor("visit(CicsWebCredentialsClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebEndBrowseFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebEndBrowseFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebEndBrowseHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebEndBrowseHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;

	}

	public boolean visit(CicsWebEndBrowseQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebEndBrowseQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebExtractStmt n) {
		unimplementedVisitor("visit(CicsWebExtractStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebOpenStmt n) {
		unimplementedVisitor("visit(CicsWebOpenStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebParseURLStmt n) {
		unimplementedVisitor("visit(CicsWebParseURLStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReadFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebReadFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReadHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebReadHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReadNextFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebReadNextFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReadNextHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebReadNextHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReadNextQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebReadNextQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReadQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebReadQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReceiveClientStmt n) {
		unimplementedVisitor("visit(CicsWebReceiveClientStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebReceiveServerStmt n) {
		unimplementedVisitor("visit(CicsWebReceiveServerStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebRetrieveStmt n) {
		unimplementedVisitor("visit(CicsWebRetrieveStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebSendClientStmt n) {
		unimplementedVisitor("visit(CicsWebSendClientStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebSendServerStmt n) {
		unimplementedVisitor("visit(CicsWebSendServerStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebStartBrowseFormFieldStmt n) {
		unimplementedVisitor("visit(CicsWebStartBrowseFormFieldStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebStartBrowseHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebStartBrowseHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebStartBrowseQueryParmStmt n) {
		unimplementedVisitor("visit(CicsWebStartBrowseQueryParmStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebTranslationClause n) {
		unimplementedVisitor("visit(CicsWebTranslationClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWebWriteHTTPHeaderStmt n) {
		unimplementedVisitor("visit(CicsWebWriteHTTPHeaderStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWriteJournalNameStmt n) {
		unimplementedVisitor("visit(CicsWriteJournalNameStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWriteJournalNumStmt n) {
		unimplementedVisitor("visit(CicsWriteJournalNumStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWriteOperatorStmt n) {
		unimplementedVisitor("visit(CicsWriteOperatorStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWSAContextBuildStmt n) {
		unimplementedVisitor("visit(CicsWSAContextBuildStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWSAContextDeleteStmt n) {
		unimplementedVisitor("visit(CicsWSAContextDeleteStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWSAContextGetStmt n) {
		unimplementedVisitor("visit(CicsWSAContextGetStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsWSAEPRCreateStmt n) {
		unimplementedVisitor("visit(CicsWSAEPRCreateStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DataItemClause n) {
		unimplementedVisitor("visit(DataItemClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(EveryClause n) {
		unimplementedVisitor("visit(EveryClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(GenericClause n) {
		unimplementedVisitor("visit(GenericClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(NameClause n) {
		unimplementedVisitor("visit(NameClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(SuppressClause n) {
		unimplementedVisitor("visit(SuppressClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(TypeClause n) {
		unimplementedVisitor("visit(TypeClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(UnresolvedDataRef n) {
		unimplementedVisitor("visit(UnresolvedDataRef)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(WhenClause n) {
		unimplementedVisitor("visit(WhenClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(XMLName n) {
		unimplementedVisitor("visit(XMLName)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(XMLType n) {
		unimplementedVisitor("visit(XMLType)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(AbbreviatedCond n) {
		unimplementedVisitor("visit(AbbreviatedCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(AbbreviatedCombinedRelationalCond n) {
		unimplementedVisitor("visit(AbbreviatedCombinedRelationalCond)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ByPartialWordLeadingClause n) {
		unimplementedVisitor("visit(ByPartialWordLeadingClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ByPartialWordTrailingClause n) {
		unimplementedVisitor("visit(ByPartialWordTrailingClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsInvokeApplicationStmt n) {
		unimplementedVisitor("visit(CicsInvokeApplicationStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsInvokeServiceStmt n) {
		unimplementedVisitor("visit(CicsInvokeServiceStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsInvokeWebServiceStmt n) {
		unimplementedVisitor("visit(CicsInvokeWebServiceStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsSendTextMappedStmt n) {
		unimplementedVisitor("visit(CicsSendTextMappedStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsSendTextNoEditStmt n) {
		unimplementedVisitor("visit(CicsSendTextNoEditStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsTimeFormat n) {
		unimplementedVisitor("visit(CicsTimeFormat)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsVerifyTokenDataTypeBase64 n) {
		unimplementedVisitor("visit(CicsVerifyTokenDataTypeBase64)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsVerifyTokenDataTypeBit n) {
		unimplementedVisitor("visit(CicsVerifyTokenDataTypeBit)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsVerifyTokenDataTypeData n) {
		unimplementedVisitor("visit(CicsVerifyTokenDataTypeData)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsVerifyTokenStmt n) {
		unimplementedVisitor("visit(CicsVerifyTokenStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsVerifyTokenTokenTypeData n) {
		unimplementedVisitor("visit(CicsVerifyTokenTokenTypeData)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsVerifyTokenTokenTypeKerberos n) {
		unimplementedVisitor("visit(CicsVerifyTokenTokenTypeKerberos)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CommentLine n) {
		unimplementedVisitor("visit(CommentLine)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CopyReplacingPartialWordClause n) {
		unimplementedVisitor("visit(CopyReplacingPartialWordClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExitParagraphStmt n) {
		unimplementedVisitor("visit(ExitParagraphStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExitPerformStmt n) {
		unimplementedVisitor("visit(ExitPerformStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ExitSectionStmt n) {
		unimplementedVisitor("visit(ExitSectionStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(InlineComment n) {
		unimplementedVisitor("visit(InlineComment)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(SequenceNumberAreaComment n) {
		unimplementedVisitor("visit(SequenceNumberAreaComment)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(SortTableStmt n) {
		unimplementedVisitor("visit(SortTableStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsDeleteChannelStmt n) {
		unimplementedVisitor("visit(CicsDeleteChannelStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsQueryChannelStmt n) {
		unimplementedVisitor("visit(CicsQueryChannelStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsRequestPassticketStmt n) {
		unimplementedVisitor("visit(CicsRequestPassticketStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsSignOnTokenStmt n) {
		unimplementedVisitor("visit(CicsSignOnTokenStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsRunTransIDStmt n) {
		unimplementedVisitor("visit(CicsRunTransIDStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsRequestEncryptptktStmt n) {
		unimplementedVisitor("visit(CicsRequestEncryptptktStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsTransformDataToJSONStmt n) {
		unimplementedVisitor("visit(CicsTransformDataToJSONStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsTransformJSONToDataStmt n) {
		unimplementedVisitor("visit(CicsTransformJSONToDataStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsFetchAnyStmt n) {
		unimplementedVisitor("visit(CicsFetchAnyStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsFetchChildStmt n) {
		unimplementedVisitor("visit(CicsFetchChildStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(CicsFreeChildStmt n) {
		unimplementedVisitor("visit(CicsFreeChildStmt)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(ByteLengthClause n) {
		unimplementedVisitor("visit(ByteLengthClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(DynamicClause n) {
		unimplementedVisitor("visit(DynamicClause)"); //$NON-NLS-1$
		return true;
	}

	public boolean visit(FixedPhrase n) {
		unimplementedVisitor("visit(FixedPhrase)"); //$NON-NLS-1$
		return true;
	}


	public boolean visit(LimitPhrase n) {
		unimplementedVisitor("visit(LimitPhrase)"); //$NON-NLS-1$
		return true;
	}


	public boolean visit(SetLenStmt n) {
		unimplementedVisitor("visit(SetLenStmt)"); //$NON-NLS-1$
		return true;
	}
}
