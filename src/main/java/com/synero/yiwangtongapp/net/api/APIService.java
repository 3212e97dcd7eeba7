/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method pairs a path,
 * resolved against the Retrofit base URL, with a request bean that the converter serializes as the
 * POST body, and with a response type delivered through an RxJava Flowable. Calls that return
 * BaseResponseBean carry their payload as its type argument; pay, the action/csb identity check
 * and the two file downloads return their bodies unwrapped. Nothing is sent until the returned
 * Flowable is subscribed, and each new subscription repeats the request. Several server paths are
 * reached by more than one method, either as overloads or as aliases that differ only in bean
 * types. The interface keeps no state, so any ordering between calls is set by the callers and the
 * server, not here.
 */
package com.synero.yiwangtongapp.net.api;

import com.synero.yiwangtongapp.bean.BaseResponseBean;
import com.synero.yiwangtongapp.bean.request.AddMortQlrRequest;
import com.synero.yiwangtongapp.bean.request.AgreeSignmentRequest;
import com.synero.yiwangtongapp.bean.request.AnnouncementResponse;
import com.synero.yiwangtongapp.bean.request.ApplyZZZMRequest;
import com.synero.yiwangtongapp.bean.request.BDCCertificateRequest;
import com.synero.yiwangtongapp.bean.request.BackSPRequest;
import com.synero.yiwangtongapp.bean.request.BackYGDJRequest;
import com.synero.yiwangtongapp.bean.request.BdcRegBookInfoRequest;
import com.synero.yiwangtongapp.bean.request.BusinessesRequest;
import com.synero.yiwangtongapp.bean.request.BuuidRequest;
import com.synero.yiwangtongapp.bean.request.CLFRequest;
import com.synero.yiwangtongapp.bean.request.ChangePhoneRequest;
import com.synero.yiwangtongapp.bean.request.ChangePwdRequest;
import com.synero.yiwangtongapp.bean.request.CheckFaceRequest;
import com.synero.yiwangtongapp.bean.request.CheckGYFSRequest;
import com.synero.yiwangtongapp.bean.request.CheckIdRequest;
import com.synero.yiwangtongapp.bean.request.CheckPapersRequest;
import com.synero.yiwangtongapp.bean.request.CheckQualityRequest;
import com.synero.yiwangtongapp.bean.request.CheckSFKRequest;
import com.synero.yiwangtongapp.bean.request.CheckValidCodeRequest;
import com.synero.yiwangtongapp.bean.request.CheckVersionRequest;
import com.synero.yiwangtongapp.bean.request.ChooseFamilyRequest;
import com.synero.yiwangtongapp.bean.request.ClauseRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityDetailRequest;
import com.synero.yiwangtongapp.bean.request.ClientEquityRequest;
import com.synero.yiwangtongapp.bean.request.CommonEmpowerRequest;
import com.synero.yiwangtongapp.bean.request.ConcordatStepRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedQueryRequest;
import com.synero.yiwangtongapp.bean.request.ConfIrMedSendTureRequest;
import com.synero.yiwangtongapp.bean.request.CreateMatchCodeRequset;
import com.synero.yiwangtongapp.bean.request.DelEnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.DelMortQlrRequest;
import com.synero.yiwangtongapp.bean.request.DelYhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.DoAssessRequest;
import com.synero.yiwangtongapp.bean.request.DoBDCAssessRequest;
import com.synero.yiwangtongapp.bean.request.DoVerifyRequest;
import com.synero.yiwangtongapp.bean.request.EditGYFSRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicLicenseRequest;
import com.synero.yiwangtongapp.bean.request.ElectronicRequest;
import com.synero.yiwangtongapp.bean.request.EmpowerListRequest;
import com.synero.yiwangtongapp.bean.request.EmpowerUserListRequest;
import com.synero.yiwangtongapp.bean.request.EnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.EquityRequest;
import com.synero.yiwangtongapp.bean.request.FCDYlistRequest;
import com.synero.yiwangtongapp.bean.request.FileStateRequest;
import com.synero.yiwangtongapp.bean.request.GetAssessDetailRequest;
import com.synero.yiwangtongapp.bean.request.GetBDCRequest;
import com.synero.yiwangtongapp.bean.request.GetCalculateRequest;
import com.synero.yiwangtongapp.bean.request.GetContractRequest;
import com.synero.yiwangtongapp.bean.request.GetPdfRequest;
import com.synero.yiwangtongapp.bean.request.GetTaxDicRequest;
import com.synero.yiwangtongapp.bean.request.GetTaxInfoRequest;
import com.synero.yiwangtongapp.bean.request.GetTaxXqmcRequest;
import com.synero.yiwangtongapp.bean.request.GetUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.GetZizhiListRequest;
import com.synero.yiwangtongapp.bean.request.HouseCheckCodeRequest;
import com.synero.yiwangtongapp.bean.request.HuiqianRequest;
import com.synero.yiwangtongapp.bean.request.InitRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.LinkToBizRequest;
import com.synero.yiwangtongapp.bean.request.LoanMMRequest;
import com.synero.yiwangtongapp.bean.request.LogOffRequest;
import com.synero.yiwangtongapp.bean.request.LoginRequest;
import com.synero.yiwangtongapp.bean.request.MMAgreementRequest;
import com.synero.yiwangtongapp.bean.request.MarriageRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsRequest;
import com.synero.yiwangtongapp.bean.request.MessageDetailsResponse;
import com.synero.yiwangtongapp.bean.request.MessageListRequest;
import com.synero.yiwangtongapp.bean.request.MortSignRequest;
import com.synero.yiwangtongapp.bean.request.MortZYSignRequest;
import com.synero.yiwangtongapp.bean.request.MortgageZYRequset;
import com.synero.yiwangtongapp.bean.request.NewMortBackRequest;
import com.synero.yiwangtongapp.bean.request.NewMortFaceRequest;
import com.synero.yiwangtongapp.bean.request.NewMortRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSignRequest;
import com.synero.yiwangtongapp.bean.request.NewMortSubmitRequest;
import com.synero.yiwangtongapp.bean.request.NewsAtHeadRequest;
import com.synero.yiwangtongapp.bean.request.NewsAtTopRequest;
import com.synero.yiwangtongapp.bean.request.NewsDetailRequest;
import com.synero.yiwangtongapp.bean.request.NewsRequest;
import com.synero.yiwangtongapp.bean.request.OwnerRequest;
import com.synero.yiwangtongapp.bean.request.PayRequest;
import com.synero.yiwangtongapp.bean.request.PersonFinanceRequest;
import com.synero.yiwangtongapp.bean.request.PortraitContrastRequest;
import com.synero.yiwangtongapp.bean.request.QueryFileRequest;
import com.synero.yiwangtongapp.bean.request.QueryIdentityRequest;
import com.synero.yiwangtongapp.bean.request.QueryRequest;
import com.synero.yiwangtongapp.bean.request.RealDoCheckRequest;
import com.synero.yiwangtongapp.bean.request.RealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.RegHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.RegistNewRequest;
import com.synero.yiwangtongapp.bean.request.RegisterBQPrintRequest;
import com.synero.yiwangtongapp.bean.request.RegisterRequest;
import com.synero.yiwangtongapp.bean.request.RemoveHuiqianRequest;
import com.synero.yiwangtongapp.bean.request.ResetPassRequest;
import com.synero.yiwangtongapp.bean.request.SDRequest;
import com.synero.yiwangtongapp.bean.request.SPFRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SaveConcordatRequest1;
import com.synero.yiwangtongapp.bean.request.SaveEnterpriseRequest;
import com.synero.yiwangtongapp.bean.request.SaveGYFSRequest;
import com.synero.yiwangtongapp.bean.request.SaveInfoRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanJRequest;
import com.synero.yiwangtongapp.bean.request.SaveLoanYRequest;
import com.synero.yiwangtongapp.bean.request.SaveMortgageRequest;
import com.synero.yiwangtongapp.bean.request.SaveNewPassRequest;
import com.synero.yiwangtongapp.bean.request.SaveRealEstateRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveTransRegRequest;
import com.synero.yiwangtongapp.bean.request.SaveYhsqRequest;
import com.synero.yiwangtongapp.bean.request.SendConcordatRequest;
import com.synero.yiwangtongapp.bean.request.SendFileToFjbRequest;
import com.synero.yiwangtongapp.bean.request.SendLoanRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageMMRequest;
import com.synero.yiwangtongapp.bean.request.SendMessageZYRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageDetailRequest;
import com.synero.yiwangtongapp.bean.request.SiteMessageRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgentSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransBusInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransClintInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransHouseSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransInitRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransPayCodeInfoRequest;
import com.synero.yiwangtongapp.bean.request.SpfTransSignSaveRequest;
import com.synero.yiwangtongapp.bean.request.SpfYugaoAgreeRequest;
import com.synero.yiwangtongapp.bean.request.SubBankRequest;
import com.synero.yiwangtongapp.bean.request.SubbranchListRequest;
import com.synero.yiwangtongapp.bean.request.SubmitFinanceRequest;
import com.synero.yiwangtongapp.bean.request.SubmitSignatureRequest;
import com.synero.yiwangtongapp.bean.request.SubmitYGDJRequest;
import com.synero.yiwangtongapp.bean.request.SubmitZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.TaxRequest;
import com.synero.yiwangtongapp.bean.request.TaxResponse;
import com.synero.yiwangtongapp.bean.request.UploadCredSubRequest;
import com.synero.yiwangtongapp.bean.request.UploadFileRequest;
import com.synero.yiwangtongapp.bean.request.ValidCodeRequest;
import com.synero.yiwangtongapp.bean.request.WorkDaysRequest;
import com.synero.yiwangtongapp.bean.request.YGDJSignRequest;
import com.synero.yiwangtongapp.bean.request.YhsqInfoRequest;
import com.synero.yiwangtongapp.bean.request.YhsqTypesRequest;
import com.synero.yiwangtongapp.bean.request.ZiZhiFileListRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiStepRequest;
import com.synero.yiwangtongapp.bean.request.ZizhiUploadFileRequest;
import com.synero.yiwangtongapp.bean.request.ZydjSPSignRequest;
import com.synero.yiwangtongapp.bean.request.checkIdentityRequest;
import com.synero.yiwangtongapp.bean.request.checkZiliaoZjjgRequest;
import com.synero.yiwangtongapp.bean.request.delAllZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiFileRequest;
import com.synero.yiwangtongapp.bean.request.delZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.doYuyueRequest;
import com.synero.yiwangtongapp.bean.request.editTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getBankTplFileRequest;
import com.synero.yiwangtongapp.bean.request.getCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.getChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.getMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.getPrintRequest;
import com.synero.yiwangtongapp.bean.request.getTransRegRequest;
import com.synero.yiwangtongapp.bean.request.getYGDJRequest;
import com.synero.yiwangtongapp.bean.request.getZizhiConfigRequest;
import com.synero.yiwangtongapp.bean.request.getZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.huiqianChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.initCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.initMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.saveCcdRemoveRequest;
import com.synero.yiwangtongapp.bean.request.saveChangePapersRequest;
import com.synero.yiwangtongapp.bean.request.saveClientConfigRequest;
import com.synero.yiwangtongapp.bean.request.saveMyBdcRequest;
import com.synero.yiwangtongapp.bean.request.setTransRegRequest;
import com.synero.yiwangtongapp.bean.request.setYGDJRequest;
import com.synero.yiwangtongapp.bean.request.setZydjSPRequest;
import com.synero.yiwangtongapp.bean.request.uploadQualityRequest;
import com.synero.yiwangtongapp.bean.request.uploadZiZhiRequest;
import com.synero.yiwangtongapp.bean.request.verfFcRequest;
import com.synero.yiwangtongapp.bean.response.AddMortQlrResponse;
import com.synero.yiwangtongapp.bean.response.AgreeSignmentResponse;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.BDCDJJLInfoResponse;
import com.synero.yiwangtongapp.bean.response.BankAmListRequest;
import com.synero.yiwangtongapp.bean.response.BankAmListResponse;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.BizForYuyueResponse;
import com.synero.yiwangtongapp.bean.response.BusinessesResponse;
import com.synero.yiwangtongapp.bean.response.CehckReportResponse;
import com.synero.yiwangtongapp.bean.response.CheckGYFSResponse;
import com.synero.yiwangtongapp.bean.response.CheckIdResponse;
import com.synero.yiwangtongapp.bean.response.CheckPapersResponse;
import com.synero.yiwangtongapp.bean.response.CheckVersionResponse;
import com.synero.yiwangtongapp.bean.response.ChooseFamilyResponse;
import com.synero.yiwangtongapp.bean.response.ClauseResponse;
import com.synero.yiwangtongapp.bean.response.ClientEquityDetailResponse;
import com.synero.yiwangtongapp.bean.response.ClientEquityResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.ClientYuyueResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatListResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatStepResponse;
import com.synero.yiwangtongapp.bean.response.ConcordatsResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedQueryResponse;
import com.synero.yiwangtongapp.bean.response.ConfIrMedSendTureResponse;
import com.synero.yiwangtongapp.bean.response.CountryResponse;
import com.synero.yiwangtongapp.bean.response.CreateMatchCodeResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DelMortQlrResponse;
import com.synero.yiwangtongapp.bean.response.DelYhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.EditGYFSResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicLicenseResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicListResponse;
import com.synero.yiwangtongapp.bean.response.ElectronicResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerListResponse;
import com.synero.yiwangtongapp.bean.response.EmpowerUserListResponse;
import com.synero.yiwangtongapp.bean.response.EnterpriseResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesBDCResponse;
import com.synero.yiwangtongapp.bean.response.EquitiesResponse;
import com.synero.yiwangtongapp.bean.response.EquityResponse;
import com.synero.yiwangtongapp.bean.response.FCDYlistResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessDetailResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessListResponse;
import com.synero.yiwangtongapp.bean.response.GetAssessReasonResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCCertificateResponse;
import com.synero.yiwangtongapp.bean.response.GetBDCResponse;
import com.synero.yiwangtongapp.bean.response.GetBdcRegBookInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetCalculateResponse;
import com.synero.yiwangtongapp.bean.response.GetContractResponse;
import com.synero.yiwangtongapp.bean.response.GetPdfResponse;
import com.synero.yiwangtongapp.bean.response.GetRegisterBQPrintResponse;
import com.synero.yiwangtongapp.bean.response.GetTaxInfoResponse;
import com.synero.yiwangtongapp.bean.response.GetUploadFileResponse;
import com.synero.yiwangtongapp.bean.response.GetYuyueResponse;
import com.synero.yiwangtongapp.bean.response.GetZizhiListResponse;
import com.synero.yiwangtongapp.bean.response.HeTongFromBDCtoTransResponse;
import com.synero.yiwangtongapp.bean.response.HouseCheckCodeResponse;
import com.synero.yiwangtongapp.bean.response.InitRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.InitYuyueResponse;
import com.synero.yiwangtongapp.bean.response.LinkToBizResponse;
import com.synero.yiwangtongapp.bean.response.LoanMMResponse;
import com.synero.yiwangtongapp.bean.response.LoginResponse;
import com.synero.yiwangtongapp.bean.response.MMAgreementResponse;
import com.synero.yiwangtongapp.bean.response.MMBankResponse;
import com.synero.yiwangtongapp.bean.response.MarriageResponse;
import com.synero.yiwangtongapp.bean.response.MessageListResponse;
import com.synero.yiwangtongapp.bean.response.MortSignResponse;
import com.synero.yiwangtongapp.bean.response.MortgageZYResponse;
import com.synero.yiwangtongapp.bean.response.NewMortAgreementResponse;
import com.synero.yiwangtongapp.bean.response.NewMortResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtHeadResponse;
import com.synero.yiwangtongapp.bean.response.NewsAtTopResponse;
import com.synero.yiwangtongapp.bean.response.NewsCategoryResponse;
import com.synero.yiwangtongapp.bean.response.NewsDetailResponse;
import com.synero.yiwangtongapp.bean.response.NewsResponse;
import com.synero.yiwangtongapp.bean.response.OwnerResponse;
import com.synero.yiwangtongapp.bean.response.PayResponse;
import com.synero.yiwangtongapp.bean.response.PayTypeResponse;
import com.synero.yiwangtongapp.bean.response.PersonFinanceResponse;
import com.synero.yiwangtongapp.bean.response.PortraitContrastResponse;
import com.synero.yiwangtongapp.bean.response.QualityListResponse;
import com.synero.yiwangtongapp.bean.response.QueryIdentityResponse;
import com.synero.yiwangtongapp.bean.response.RYTYPEResponse;
import com.synero.yiwangtongapp.bean.response.RealDoCheckResponse;
import com.synero.yiwangtongapp.bean.response.RealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.ReasonResponse;
import com.synero.yiwangtongapp.bean.response.ReceiptTypeResponse;
import com.synero.yiwangtongapp.bean.response.RegHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.RegistNewResponse;
import com.synero.yiwangtongapp.bean.response.RegisterBQPrintBDCALLResponse;
import com.synero.yiwangtongapp.bean.response.RegisterResponse;
import com.synero.yiwangtongapp.bean.response.RemoveHuiqianResponse;
import com.synero.yiwangtongapp.bean.response.ResetPassResponse;
import com.synero.yiwangtongapp.bean.response.SDResponse;
import com.synero.yiwangtongapp.bean.response.SaveConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SaveGYFSResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanJResponse;
import com.synero.yiwangtongapp.bean.response.SaveLoanYResponse;
import com.synero.yiwangtongapp.bean.response.SaveMortgageResponse;
import com.synero.yiwangtongapp.bean.response.SaveRealEstateRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveTransRegResponse;
import com.synero.yiwangtongapp.bean.response.SaveYhsqResponse;
import com.synero.yiwangtongapp.bean.response.SendConcordatResponse;
import com.synero.yiwangtongapp.bean.response.SendLoanResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageMMResponse;
import com.synero.yiwangtongapp.bean.response.SendMessageZYResponse;
import com.synero.yiwangtongapp.bean.response.ShenFenZhengMingResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageDetailResponse;
import com.synero.yiwangtongapp.bean.response.SiteMessageResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransAgentSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransBusInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransClintInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransDelCheckResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransHouseSaveResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransInitResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransPayCodeInfoResponse;
import com.synero.yiwangtongapp.bean.response.SpfTransSignSaveResponse;
import com.synero.yiwangtongapp.bean.response.SubBankResponse;
import com.synero.yiwangtongapp.bean.response.SubbranchResponse;
import com.synero.yiwangtongapp.bean.response.SumitYGDJResponse;
import com.synero.yiwangtongapp.bean.response.SumitZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.TipsResponse;
import com.synero.yiwangtongapp.bean.response.UploadFileResponse;
import com.synero.yiwangtongapp.bean.response.ValidCodeResponse;
import com.synero.yiwangtongapp.bean.response.WorkDaysResponse;
import com.synero.yiwangtongapp.bean.response.YhsqInfoResponse;
import com.synero.yiwangtongapp.bean.response.YhsqTypesResponse;
import com.synero.yiwangtongapp.bean.response.ZZZMResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileAllResponse;
import com.synero.yiwangtongapp.bean.response.ZiZhiFileListResponse;
import com.synero.yiwangtongapp.bean.response.ZizhiStepResponse;
import com.synero.yiwangtongapp.bean.response.ZydjSPSignResponse;
import com.synero.yiwangtongapp.bean.response.bdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.checkIdentityResponse;
import com.synero.yiwangtongapp.bean.response.checkZiliaoZjjgResponse;
import com.synero.yiwangtongapp.bean.response.delAllZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delBusinessesResponse;
import com.synero.yiwangtongapp.bean.response.delQlrResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiFileResponse;
import com.synero.yiwangtongapp.bean.response.delZiZhiResponse;
import com.synero.yiwangtongapp.bean.response.doYuyueResponse;
import com.synero.yiwangtongapp.bean.response.editTransRegResponse;
import com.synero.yiwangtongapp.bean.response.fdcPaperResponse;
import com.synero.yiwangtongapp.bean.response.getBankTplFileResponse;
import com.synero.yiwangtongapp.bean.response.getCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.getChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.getClientConfigResponse;
import com.synero.yiwangtongapp.bean.response.getMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.getPrintResponse;
import com.synero.yiwangtongapp.bean.response.getTransRegResponse;
import com.synero.yiwangtongapp.bean.response.getYGDJResponse;
import com.synero.yiwangtongapp.bean.response.getZizhiConfigResponse;
import com.synero.yiwangtongapp.bean.response.getZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.huiqianChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.initCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.initMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.saveCcdRemoveResponse;
import com.synero.yiwangtongapp.bean.response.saveChangePapersResponse;
import com.synero.yiwangtongapp.bean.response.saveMyBdcResponse;
import com.synero.yiwangtongapp.bean.response.selectLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.setLoanForConcordatResponse;
import com.synero.yiwangtongapp.bean.response.setTransRegResponse;
import com.synero.yiwangtongapp.bean.response.setYGDJResponse;
import com.synero.yiwangtongapp.bean.response.setZydjSPResponse;
import com.synero.yiwangtongapp.bean.response.uploadQualityResponse;
import com.synero.yiwangtongapp.bean.response.uploadZiZhiResponse;
import com.synero.yiwangtongapp.bean.response.verfFcResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation at runtime from these annotations, so renaming a method is
 * harmless but editing a path string changes the request on the wire. Paths here have no leading
 * slash, so they are appended to the base URL's path; changing that base URL moves every endpoint
 * at once. Through the RxJava2 adapter, a non-2xx reply surfaces as an HttpException in onError,
 * and a network failure as an IOException, rather than as a normal emission.
 */
public interface APIService {

    //登录
    @POST("action/loginClient.do")
    Flowable<BaseResponseBean<LoginResponse>> login(@Body LoginRequest loginRequest);

    /**
     * Declared with a raw BaseResponseBean, so no payload type is given and callers can rely only
     * on the envelope's own fields; the LogOffRequest is still serialized into the body.
     */
    @POST("service/userLogout.do")
    Flowable<BaseResponseBean> logOff(@Body LogOffRequest request);

    //获取验证码
    @POST("action/getValidCode.do")
    Flowable<BaseResponseBean<ValidCodeResponse>> getValidCode(@Body ValidCodeRequest loginRequest);

    @POST("action/checkRegTime.do")
    Flowable<BaseResponseBean> checkRegTime();

    /**
     * Decodes into the same ValidCodeResponse as getValidCode, so the code-send step and the
     * code-check step share one result bean; changing that bean affects both calls.
     */
    @POST("action/checkValidCode.do")
    Flowable<BaseResponseBean<ValidCodeResponse>> checkValidCode(@Body CheckValidCodeRequest loginRequest);

    /**
     * Returns a typed ResetPassResponse, while the follow-up saveNewPassword declares no payload
     * at all, so only the envelope tells the caller whether the new password was stored.
     */
    @POST("action/resetPassword.do")
    Flowable<BaseResponseBean<ResetPassResponse>> resetPassword(@Body ResetPassRequest request);

    @POST("action/saveNewPassword.do")
    Flowable<BaseResponseBean> saveNewPassword(@Body SaveNewPassRequest request);

    /**
     * The payload is declared as String, so the converter hands back the server's value as plain
     * text instead of mapping it onto a bean; any parsing of that text is left to the caller.
     */
    @POST("service/checkHasEnt.do")
    Flowable<BaseResponseBean<String>> checkHasEnt();

    /**
     * Posts to action/appReg.do, a different path from the regClient call just below, with its own
     * request and response beans; the two registration calls are not interchangeable.
     */
    @POST("action/appReg.do")
    Flowable<BaseResponseBean<RegistNewResponse>> registNew(@Body RegistNewRequest loginRequest);

    //注册接口
    @POST("action/regClient.do")
    Flowable<BaseResponseBean<RegisterResponse>> regClient(@Body RegisterRequest loginRequest);

    //获取地区
    @POST("action/getAreaList.do")
    Flowable<BaseResponseBean<AreaListResponse>> getAreaList();

    //获取地区
    @POST("action/getAreaListForQuanShu.do")
    Flowable<BaseResponseBean<AreaListResponse>> getAreaListForQuanShu();


    //公告
    @POST("action/getGongGao.do")
    Flowable<BaseResponseBean<AnnouncementResponse>> announcement();


    //帮助信息
    @POST("action/getBtnTips.do")
    Flowable<BaseResponseBean<TipsResponse>> getTips();

    //银行列表
    @POST("action/getBankList.do")
    Flowable<BaseResponseBean<BankListResponse>> getBankList();

    /**
     * The payload is a List, so the converter needs the full generic type
     * BaseResponseBean<List<MMBankResponse>>; Retrofit reads it from this method's declared return
     * type, and erasing it to a raw List would lose the element type.
     */
    @POST("action/getBankListFromYwt.do")
    Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList();

    /**
     * Same result type as getMMBankList but a different path, so either list can feed code written
     * for MMBankResponse items.
     */
    @POST("action/getYwtBanks.do")
    Flowable<BaseResponseBean<List<MMBankResponse>>> getMMBankList2();

    /**
     * BankAmListRequest is imported from the response package, yet here it is the body being sent;
     * only its serialized form matters on the wire.
     */
    @POST("action/getBankAmList.do")
    Flowable<BaseResponseBean<BankAmListResponse>> getBankAmList(@Body BankAmListRequest request);

    //贷款方式
    @POST("action/getDkfsList.do")
    Flowable<BaseResponseBean<DkfsListResponse>> getDkfsList();

    /**
     * Fetched without a request body, like most lookups in this group; the server returns the
     * whole list every time.
     */
    @POST("action/getSkjgList.do")
    Flowable<BaseResponseBean<SkjgListResponse>> getSkjgList();

    /**
     * The result bean is GYFSResponse; the editGYFS, checkGYFS and saveGYFS calls further down use
     * their own request and response beans rather than this one.
     */
    @POST("action/getGYFS.do")
    Flowable<BaseResponseBean<GYFSResponse>> getGYFS();


    //支行列表
    @POST("action/getSubBankList.do")
    Flowable<BaseResponseBean<SubbranchResponse>> getSubbranchList(@Body SubbranchListRequest subbranchListRequest);

    /**
     * Unlike getSubbranchList, this posts to a different path with SubBankRequest and yields a
     * List of SubBankResponse, not a single SubbranchResponse wrapper.
     */
    @POST("action/getSubBankListFromYwt.do")
    Flowable<BaseResponseBean<List<SubBankResponse>>> getSubBankList(@Body SubBankRequest request);

    //获取服务条款
    @POST("action/getClause.do")
    Flowable<BaseResponseBean<ClauseResponse>> getClause(@Body ClauseRequest clauseRequest);

    /**
     * Posts to the same action/getClause.do path as getClause, but sends SDRequest and decodes the
     * reply into SDResponse; the server's reply has to fit whichever bean the caller picked.
     */
    @POST("action/getClause.do")
    Flowable<BaseResponseBean<SDResponse>> sd(@Body SDRequest request);

    /**
     * A bodiless lookup whose result is decoded into RYTYPEResponse.
     */
    @POST("action/getRYTYPE.do")
    Flowable<BaseResponseBean<RYTYPEResponse>> getRYTYPE();

    //获取版本
    @POST("action/getVersion.do")
    Flowable<BaseResponseBean<CheckVersionResponse>> checkversion(@Body CheckVersionRequest checkVersionRequest);



    //查询接口
    //查询状态更新
    @POST("service/check/getFileStatus.do")
    Flowable<BaseResponseBean<String>> getFileStatus(@Body FileStateRequest queryFileRequest);

    //获取证书源信息
    @POST("service/check/certificateSource.do")
    Flowable<BaseResponseBean<ElectronicListResponse>> getElectonicList();

    //获取证书源信息
    @POST("service/check/certificateSourceByType.do")
    Flowable<BaseResponseBean<ElectronicResponse>> getElectonic(@Body ElectronicRequest request);

    //电子证照获取
    @POST("service/check/GetCertificate.do")
    Flowable<BaseResponseBean<ElectronicLicenseResponse>> getEL(@Body ElectronicLicenseRequest request);

    //不动产登记簿
    @POST("service/check/GetRegisterBQPrint.do")
    Flowable<BaseResponseBean<GetRegisterBQPrintResponse>> GetRegisterBQPrint(@Body RegisterBQPrintRequest request);

    /**
     * No-argument overload; Java chooses it at compile time when the call has no arguments, and it
     * posts to GetRegisterBQPrintBDCALL.do.
     */
    @POST("service/check/GetRegisterBQPrintBDCALL.do")
    Flowable<BaseResponseBean<RegisterBQPrintBDCALLResponse>> GetRegisterBQPrintBDCALL();

    /**
     * Overload taking CommonEmpowerRequest. It posts to the separate path
     * GetWtrRegisterBQPrintBDCALL.do but decodes into the same response type, so the argument list
     * alone decides which server path is hit. getEquities and geEnterprisList follow the same
     * pattern.
     */
    @POST("service/check/GetWtrRegisterBQPrintBDCALL.do")
    Flowable<BaseResponseBean<RegisterBQPrintBDCALLResponse>> GetRegisterBQPrintBDCALL(@Body CommonEmpowerRequest request);


    //不动产证明
    @POST("service/check/GetBDCCertificate.do")
    Flowable<BaseResponseBean<GetBDCCertificateResponse>> GetBDCCertificate(@Body BDCCertificateRequest request);
    //查询不动产产权
    @POST("service/check/GetHousePaper.do")
    Flowable<BaseResponseBean> GetHousePaper(@Body EquityRequest request);

    /**
     * Posts to GetRegisteInfo.do under service/check/ even though the method is named getbdc;
     * trace requests by path, not by method name.
     */
    @POST("service/check/GetRegisteInfo.do")
    Flowable<BaseResponseBean<GetBDCResponse>> getbdc(@Body GetBDCRequest request);

    //纸质证照不动产证明编号查询
    @POST("service/check/bdcPaperNoCheck.do")
    Flowable<BaseResponseBean<bdcPaperResponse>> bdcPaperNoCheck(@Body QueryRequest request);

    //纸质证照房地产证字号查询
    @POST("service/check/fdcPaperNoCheck.do")
    Flowable<BaseResponseBean<fdcPaperResponse>> fdcPaperNoCheck(@Body QueryRequest request);

    //不动产登记信息查询
    @POST("service/check/GetBdcRegBookInfo.do")
    Flowable<BaseResponseBean<GetBdcRegBookInfoResponse>> GetBdcRegBookInfo(@Body BdcRegBookInfoRequest request);

    /**
     * Sends a QueryFileRequest and decodes the registration record into BDCDJJLInfoResponse.
     */
    @POST("service/check/GetBDCDJJLInfo.do")
    Flowable<BaseResponseBean<BDCDJJLInfoResponse>> GetBDCDJJLInfo(@Body QueryFileRequest request);

    /**
     * Declared raw, so the contract details come back without a typed payload; callers have to
     * read them some other way than through a bean here.
     */
    @POST("service/check/GetSpfContractInfo.do")
    Flowable<BaseResponseBean> GetSpfContractInfo(@Body SPFRequest request);

    /**
     * Returns a List of GetContractResponse, so an empty list, rather than an error, is the
     * natural shape of a reply with no contracts.
     */
    @POST("service/check/GetSpfContractList.do")
    Flowable<BaseResponseBean<List<GetContractResponse>>> getContract(@Body GetContractRequest request);

    /**
     * Raw envelope, with the same shape as GetSpfContractInfo but a CLFRequest body.
     */
    @POST("service/check/GetCunLiangInfo.do")
    Flowable<BaseResponseBean> GetCunLiangInfo(@Body CLFRequest request);

    /**
     * JzqCheck, RealDoCheck and RealDoCheckPlus share RealDoCheckRequest and RealDoCheckResponse
     * and differ only in path, so one built request can be sent to any of the three.
     */
    @POST("service/jzqCheck.do")
    Flowable<BaseResponseBean<RealDoCheckResponse>> JzqCheck(@Body RealDoCheckRequest request);

    @POST("service/RealDoCheck.do")
    Flowable<BaseResponseBean<RealDoCheckResponse>> RealDoCheck(@Body RealDoCheckRequest request);

    /**
     * Returns only the envelope, so a caller learns success or failure but gets no data back from
     * this call.
     */
    @POST("service/SendFileToFjb.do")
    Flowable<BaseResponseBean> SendFileToFjb(@Body SendFileToFjbRequest request);

    @POST("service/RealDoCheckPlus.do")
    Flowable<BaseResponseBean<RealDoCheckResponse>> RealDoCheckPlus(@Body RealDoCheckRequest request);

    //修改密码
    @POST("service/changePwd.do")
    Flowable<BaseResponseBean> changePwd(@Body ChangePwdRequest changePwdRequest);

    //更换手机号
    @POST("service/changePhone.do")
    Flowable<BaseResponseBean> changePhone(@Body ChangePhoneRequest changePwdRequest);


    //首页轮播图
    @POST("service/getNewsAtHead.do")
    Flowable<BaseResponseBean<List<NewsAtHeadResponse>>> getNewsAtHead(@Body NewsAtHeadRequest newsAtHeadRequest);

    /**
     * List payload, like getNewsAtHead; each takes its own request bean even though both return
     * news items.
     */
    @POST("service/getNewsAtTop.do")
    Flowable<BaseResponseBean<List<NewsAtTopResponse>>> getNewsAtTop(@Body NewsAtTopRequest newsAtTopRequest);

    /**
     * A bodiless category lookup; its result type is a single NewsCategoryResponse, not a list.
     */
    @POST("service/getNewsCategory.do")
    Flowable<BaseResponseBean<NewsCategoryResponse>> getNewsCategory();

    /**
     * Returns a List of NewsResponse filtered by whatever NewsRequest carries; the detail of each
     * item comes from getNewsDetail.
     */
    @POST("service/getNews.do")
    Flowable<BaseResponseBean<List<NewsResponse>>> getNews(@Body NewsRequest request);

    @POST("service/getNewsDetail.do")
    Flowable<BaseResponseBean<NewsDetailResponse>> getNewsDetail(@Body NewsDetailRequest request);

    /**
     * getMessage posts to getMsgList.do, and its companion getMessageDetails posts to readMsg.do.
     */
    @POST("service/getMsgList.do")
    Flowable<BaseResponseBean<MessageListResponse>> getMessage(@Body MessageListRequest request);

    /**
     * MessageDetailsResponse is imported from the request package but is used here only as the
     * decoded result.
     */
    @POST("service/readMsg.do")
    Flowable<BaseResponseBean<MessageDetailsResponse>> getMessageDetails(@Body MessageDetailsRequest request);

    /**
     * Posts to csb/checkIdentity.do without the action/ prefix and returns a wrapped
     * CheckIdResponse. The overload near the end posts to action/csb/checkIdentity.do with
     * checkIdentityRequest and returns its response unwrapped.
     */
    @POST("csb/checkIdentity.do")
    Flowable<BaseResponseBean<CheckIdResponse>> checkIdentity(@Body CheckIdRequest request);

    /**
     * submitSignature goes to service/clientSign.do and returns only the envelope.
     */
    @POST("service/clientSign.do")
    Flowable<BaseResponseBean> submitSignature(@Body SubmitSignatureRequest request);

    @POST("service/uploadCredSub.do")
    Flowable<BaseResponseBean> uploadCredSub(@Body UploadCredSubRequest request);

    /**
     * initMyBdc, getMyBdc and saveMyBdc each have their own request and response bean and their
     * own path; no state is shared between the three on the client side.
     */
    @POST("service/initMyBdc.do")
    Flowable<BaseResponseBean<initMyBdcResponse>> initMyBdc(@Body initMyBdcRequest request);

    @POST("service/getMyBdc.do")
    Flowable<BaseResponseBean<getMyBdcResponse>> getMyBdc(@Body getMyBdcRequest request);

    @POST("service/saveMyBdc.do")
    Flowable<BaseResponseBean<saveMyBdcResponse>> saveMyBdc(@Body saveMyBdcRequest request);

    /**
     * The CcdRemove group follows the same init, get and save trio, followed by ccdRemoveHuiqian
     * and downloadCcdPdf below.
     */
    @POST("service/initCcdRemove.do")
    Flowable<BaseResponseBean<initCcdRemoveResponse>> initCcdRemove(@Body initCcdRemoveRequest request);

    @POST("service/getCcdRemove.do")
    Flowable<BaseResponseBean<getCcdRemoveResponse>> getCcdRemove(@Body getCcdRemoveRequest request);

    @POST("service/saveCcdRemove.do")
    Flowable<BaseResponseBean<saveCcdRemoveResponse>> saveCcdRemove(@Body saveCcdRemoveRequest request);

    @POST("service/ccdRemoveHuiqian.do")
    Flowable<BaseResponseBean<RemoveHuiqianResponse>> ccdRemoveHuiqian(@Body RemoveHuiqianRequest request);

    /**
     * Returns GetPdfResponse inside the envelope, decoded by the converter like the other calls,
     * not a raw ResponseBody stream. GetPdfResponse is shared by several later calls that also
     * take a BuuidRequest.
     */
    @POST("service/downloadCcdPdf.do")
    Flowable<BaseResponseBean<GetPdfResponse>> downloadCcdPdf(@Body BuuidRequest request);

    /**
     * Raw envelope; HuiqianRequest is used only here.
     */
    @POST("service/concordatHuiqian.do")
    Flowable<BaseResponseBean> concordatHuiqian(@Body HuiqianRequest request);


    /**
     * regHuiqian has typed request and response beans, unlike concordatHuiqian above, which
     * returns only the envelope.
     */
    @POST("service/regHuiqian.do")
    Flowable<BaseResponseBean<RegHuiqianResponse>> regHuiqian(@Body RegHuiqianRequest request);

    /**
     * getOwner and getOwner18 send the same OwnerRequest and return the same List of
     * OwnerResponse; only the path differs.
     */
    @POST("service/getOwner.do")
    Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner(@Body OwnerRequest request);
    @POST("service/getOwner18.do")
    Flowable<BaseResponseBean<List<OwnerResponse>>> getOwner18(@Body OwnerRequest request);
    /**
     * No-argument form of getEquities, posting to service/getEquities.do.
     */
    @POST("service/getEquities.do")
    Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities();
    /**
     * The CommonEmpowerRequest overload of getEquities posts to getWtrEquities.do instead, with
     * the same list result.
     */
    @POST("service/getWtrEquities.do")
    Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities(@Body CommonEmpowerRequest request);
    /**
     * getEquities1 posts to the same path, with the same types, as the no-argument getEquities, so
     * the two behave identically on the wire.
     */
    @POST("service/getEquities.do")
    Flowable<BaseResponseBean<List<EquitiesResponse>>> getEquities1();
    /**
     * Posts to getEquitiesForJgw.do and decodes into EquitiesBDCResponse, a different item type
     * from the other equity lists.
     */
    @POST("service/getEquitiesForJgw.do")
    Flowable<BaseResponseBean<List<EquitiesBDCResponse>>> getEquitiesBDC();
    /**
     * EquityRequest is also the body of GetHousePaper in the query group; here the reply is a
     * typed EquityResponse.
     */
    @POST("service/getEquity.do")
    Flowable<BaseResponseBean<EquityResponse>> getEquity(@Body EquityRequest request);
    @POST("service/getHouseCheckCode.do")
    Flowable<BaseResponseBean<HouseCheckCodeResponse>> getHouseCheckCode(@Body HouseCheckCodeRequest request);
    @POST("service/getFCDYlist.do")
    Flowable<BaseResponseBean<FCDYlistResponse>> getFCDYlist(@Body FCDYlistRequest request);
    /**
     * getRegXY uses the BuuidRequest and GetPdfResponse pair shared by the PDF calls.
     */
    @POST("service/getRegXY.do")
    Flowable<BaseResponseBean<GetPdfResponse>> getRegXY(@Body BuuidRequest request);
    /**
     * getBizForYuyue and clientYuyue take no body; initYuyue and getYuyue then take a
     * BuuidRequest.
     */
    @POST("service/getBizForYuyue.do")
    Flowable<BaseResponseBean<BizForYuyueResponse>> getBizForYuyue();
    @POST("service/clientYuyue.do")
    Flowable<BaseResponseBean<ClientYuyueResponse>> clientYuyue();
    @POST("service/initYuyue.do")
    Flowable<BaseResponseBean<InitYuyueResponse>> initYuyue(@Body BuuidRequest request);
    /**
     * getYuyue posts to clientYuyueDetail.do, not to a path named after the method.
     */
    @POST("service/clientYuyueDetail.do")
    Flowable<BaseResponseBean<GetYuyueResponse>> getYuyue(@Body BuuidRequest request);
    @POST("service/doYuyue.do")
    Flowable<BaseResponseBean<doYuyueResponse>> doYuyue(@Body doYuyueRequest request);
    /**
     * List payload of uploaded-file entries chosen by GetUploadFileRequest.
     */
    @POST("service/getUploadFile.do")
    Flowable<BaseResponseBean<List<GetUploadFileResponse>>> getUploadFile(@Body GetUploadFileRequest request);

    @POST("service/getClientEquityDetail.do")
    Flowable<BaseResponseBean<ClientEquityDetailResponse>> getClientEquityDetail(@Body ClientEquityDetailRequest request);

    /**
     * doAssess and doBDCAssess return only the envelope; the assessment itself is read back
     * through getAssessDetail and getAssessList.
     */
    @POST("service/doAssess.do")
    Flowable<BaseResponseBean> doAssess(@Body DoAssessRequest request);

    @POST("service/doBdcAssess.do")
    Flowable<BaseResponseBean> doBDCAssess(@Body DoBDCAssessRequest request);

    @POST("service/getClientAssess.do")
    Flowable<BaseResponseBean<GetAssessDetailResponse>> getAssessDetail(@Body GetAssessDetailRequest request);

    /**
     * getAssessList and getAssessReason take no body, so they cover whatever the server ties to
     * the request itself.
     */
    @POST("service/getClientAssessList.do")
    Flowable<BaseResponseBean<List<GetAssessListResponse>>> getAssessList();

    @POST("service/getPingjiaCode.do")
    Flowable<BaseResponseBean<GetAssessReasonResponse>> getAssessReason();

    /**
     * Callers know this as getPersonFinance, while the server path is getGjbConcordat.do; the
     * submit side, submitFinance, posts to gjbCcdHuiqian.do.
     */
    @POST("service/getGjbConcordat.do")
    Flowable<BaseResponseBean<PersonFinanceResponse>> getPersonFinance(@Body PersonFinanceRequest request);

    @POST("service/gjbCcdHuiqian.do")
    Flowable<BaseResponseBean> submitFinance(@Body SubmitFinanceRequest request);

    /**
     * Sends a ClientEquityRequest to saveClientEquity.do and gets a typed ClientEquityResponse
     * back.
     */
    @POST("service/saveClientEquity.do")
    Flowable<BaseResponseBean<ClientEquityResponse>> saveClientEquity(@Body ClientEquityRequest request);

    @POST("service/getPrint.do")
    Flowable<BaseResponseBean<getPrintResponse>> getPrint(@Body getPrintRequest request);

    /**
     * concordats takes no body and posts to getClientConcordats.do.
     */
    @POST("service/getClientConcordats.do")
    Flowable<BaseResponseBean<ConcordatsResponse>> concordats();

    /**
     * getReceiptType and getPayType are bodiless lookups.
     */
    @POST("service/getReceiptType.do")
    Flowable<BaseResponseBean<ReceiptTypeResponse>> getReceiptType();

    @POST("service/getPayType.do")
    Flowable<BaseResponseBean<PayTypeResponse>> getPayType();

    /**
     * editGYFS, checkGYFS and saveGYFS post to getModify.do, huiqianModify.do and saveModify.do;
     * the method names and paths do not line up word for word.
     */
    @POST("service/getModify.do")
    Flowable<BaseResponseBean<EditGYFSResponse>> editGYFS(@Body EditGYFSRequest request);

    @POST("service/huiqianModify.do")
    Flowable<BaseResponseBean<CheckGYFSResponse>> checkGYFS(@Body CheckGYFSRequest request);

    @POST("service/saveModify.do")
    Flowable<BaseResponseBean<SaveGYFSResponse>> saveGYFS(@Body SaveGYFSRequest request);

    /**
     * Posts to the same service/initRealEstateReg.do as initRealEstateReg below, but with
     * verfFcRequest and verfFcResponse; the reply has to fit whichever bean the caller used.
     */
    @POST("service/initRealEstateReg.do")
    Flowable<BaseResponseBean<verfFcResponse>> verfFc(@Body verfFcRequest request);

    /**
     * Returns SaveMortgageResponse; the mortgage is read back through getMortgageZY, which posts
     * to getMortgage.do.
     */
    @POST("service/saveMortgage.do")
    Flowable<BaseResponseBean<SaveMortgageResponse>> saveMortgage(@Body SaveMortgageRequest request);

    /**
     * Bodiless; the client info returned is not selected by any request field.
     */
    @POST("service/getClientInfo.do")
    Flowable<BaseResponseBean<ClientInfoResponse>> getClientInfo();

    /**
     * Raw envelope, so the HTML comes back untyped; getConcordatHtml works the same way.
     */
    @POST("service/getPersonInfoHTML.do")
    Flowable<BaseResponseBean> getPersonInfoHTML(@Body BuuidRequest request);

    /**
     * getCountryList and getCredType are bodiless action/ lookups.
     */
    @POST("action/getCountryList.do")
    Flowable<BaseResponseBean<CountryResponse>> getCountryList();

    @POST("action/getCredType.do")
    Flowable<BaseResponseBean<CredTypeResponse>> getCredType();

    /**
     * saveClientInfo returns only the envelope.
     */
    @POST("service/saveClientInfo.do")
    Flowable<BaseResponseBean> saveClientInfo(@Body SaveInfoRequest request);

    @POST("action/uploadFileSub.do")
    Flowable<BaseResponseBean<UploadFileResponse>> uploadFileSub(@Body UploadFileRequest request);

    @POST("service/uploadFile.do")
    Flowable<BaseResponseBean<UploadFileResponse>> uploadFile(@Body UploadFileRequest request);

    @GET
    Flowable<ResponseBody> GetDownFile(@Url String url);

    @POST
    Flowable<ResponseBody> DownFile(@Url String url);

    /**
     * doVerify returns only the envelope.
     */
    @POST("service/doVerify.do")
    Flowable<BaseResponseBean> doVerify(@Body DoVerifyRequest request);

    /**
     * The result bean is spelled CehckReportResponse and the method doCehckReport; use those names
     * as they are.
     */
    @POST("service/doCheckReport.do")
    Flowable<BaseResponseBean<CehckReportResponse>> doCehckReport(@Body BuuidRequest request);

    /**
     * getPdf posts to getShenqingshuPdf.do with GetPdfRequest; the other PDF calls take a
     * BuuidRequest instead.
     */
    @POST("service/getShenqingshuPdf.do")
    Flowable<BaseResponseBean<GetPdfResponse>> getPdf(@Body GetPdfRequest request);

    /**
     * getTransReg, setTransReg, saveTransReg and editTransReg each carry their own request and
     * response bean types.
     */
    @POST("service/getTransReg.do")
    Flowable<BaseResponseBean<getTransRegResponse>> getTransReg(@Body getTransRegRequest request);

    /**
     * A bodiless action/ lookup with a ReasonResponse result.
     */
    @POST("action/getReason.do")
    Flowable<BaseResponseBean<ReasonResponse>> getReason();

    @POST("service/setTransReg.do")
    Flowable<BaseResponseBean<setTransRegResponse>> setTransReg(@Body setTransRegRequest request);

    @POST("service/saveTransReg.do")
    Flowable<BaseResponseBean<SaveTransRegResponse>> saveTransReg(@Body SaveTransRegRequest request);

    /**
     * chooseFamily posts to editTransQLR.do and decodes into ChooseFamilyResponse.
     */
    @POST("service/editTransQLR.do")
    Flowable<BaseResponseBean<ChooseFamilyResponse>> chooseFamily(@Body ChooseFamilyRequest request);

    @POST("service/editTransReg.do")
    Flowable<BaseResponseBean<editTransRegResponse>> editTransReg(@Body editTransRegRequest request);

    /**
     * Bodiless list; single items are fetched through getConcordatHtml and getConcordatStep.
     */
    @POST("service/getConcordatList.do")
    Flowable<BaseResponseBean<ConcordatListResponse>> getConcordatList();

    @POST("service/getConcordatHtml.do")
    Flowable<BaseResponseBean> getConcordatHtml(@Body BuuidRequest request);

    /**
     * ConcordatStepRequest selects which step record ConcordatStepResponse describes.
     */
    @POST("service/getConcordatStep.do")
    Flowable<BaseResponseBean<ConcordatStepResponse>> getConcordatStep(@Body ConcordatStepRequest request);

    /**
     * sendConcordat returns a typed SendConcordatResponse, while checkConcordat further down
     * returns only the envelope.
     */
    @POST("service/sendConcordat.do")
    Flowable<BaseResponseBean<SendConcordatResponse>> sendConcordat(@Body SendConcordatRequest request);

    /**
     * Same path as verfFc, with its own request and response beans; the server reply is decoded
     * into whichever type the called method declares.
     */
    @POST("service/initRealEstateReg.do")
    Flowable<BaseResponseBean<InitRealEstateRegResponse>> initRealEstateReg(@Body InitRealEstateRegRequest request);

    /**
     * getRealEstateReg and saveRealEstateReg round out this group with their own bean pairs.
     */
    @POST("service/getRealEstateReg.do")
    Flowable<BaseResponseBean<RealEstateRegResponse>> getRealEstateReg(@Body RealEstateRegRequest request);

    @POST("service/saveRealEstateReg.do")
    Flowable<BaseResponseBean<SaveRealEstateRegResponse>> saveRealEstateReg(@Body SaveRealEstateRegRequest request);

    /**
     * getMortgageZY posts to getMortgage.do; the request bean is spelled MortgageZYRequset.
     */
    @POST("service/getMortgage.do")
    Flowable<BaseResponseBean<MortgageZYResponse>> getMortgageZY(@Body MortgageZYRequset request);

    /**
     * selectLoanForConcordat and setLoanForConcordat both take only a BuuidRequest but decode into
     * different response beans.
     */
    @POST("service/selectLoanForConcordat.do")
    Flowable<BaseResponseBean<selectLoanForConcordatResponse>> selectLoanForConcordat(@Body BuuidRequest request);

    /**
     * getClientConfig is bodiless, while saveClientConfig returns only the envelope.
     */
    @POST("service/getClientConfig.do")
    Flowable<BaseResponseBean<getClientConfigResponse>> getClientConfig();

    @POST("service/saveClientConfig.do")
    Flowable<BaseResponseBean> saveClientConfig(@Body saveClientConfigRequest request);

    /**
     * sendMessageZY posts to sendMsgForMort.do; sendMessageMM below posts to sendMsgForLoan.do.
     */
    @POST("service/sendMsgForMort.do")
    Flowable<BaseResponseBean<SendMessageZYResponse>> sendMessageZY(@Body SendMessageZYRequest request);

    @POST("service/sendLoan.do")
    Flowable<BaseResponseBean<SendLoanResponse>> sendLoan(@Body SendLoanRequest request);

    /**
     * getLoanMM posts to getLoan.do, and getMMAgreement posts to initLoanByConcordat.do.
     */
    @POST("service/getLoan.do")
    Flowable<BaseResponseBean<LoanMMResponse>> getLoanMM(@Body LoanMMRequest request);

    @POST("service/initLoanByConcordat.do")
    Flowable<BaseResponseBean<MMAgreementResponse>> getMMAgreement(@Body MMAgreementRequest request);

    /**
     * mortSign posts to loanHuiqian.do and returns MortSignResponse; mortZYSign posts to
     * mortHuiqian.do and returns only the envelope.
     */
    @POST("service/loanHuiqian.do")
    Flowable<BaseResponseBean<MortSignResponse>> mortSign(@Body MortSignRequest request);

    @POST("service/mortHuiqian.do")
    Flowable<BaseResponseBean> mortZYSign(@Body MortZYSignRequest request);

    @POST("service/sendMsgForLoan.do")
    Flowable<BaseResponseBean<SendMessageMMResponse>> sendMessageMM(@Body SendMessageMMRequest request);

    /**
     * backYGDJ posts to sendBackSpfYugao.do and returns only the envelope, like backSP for the
     * SpfTrans flow.
     */
    @POST("service/sendBackSpfYugao.do")
    Flowable<BaseResponseBean> backYGDJ(@Body BackYGDJRequest request);

    /**
     * submitYGDJ posts to saveSpfYugao.do; its result bean is spelled SumitYGDJResponse.
     */
    @POST("service/saveSpfYugao.do")
    Flowable<BaseResponseBean<SumitYGDJResponse>> submitYGDJ(@Body SubmitYGDJRequest request);

    @POST("")
    Flowable<BaseResponseBean<setYGDJResponse>> setYGDJ(@Body setYGDJRequest request);

    /**
     * spfYugaoAgree returns only the envelope, as does spfTransAgree.
     */
    @POST("service/spfYugaoAgree.do")
    Flowable<BaseResponseBean> spfYugaoAgree(@Body SpfYugaoAgreeRequest request);

    /**
     * getSpfYgSignFiles and getSpfTransSignFiles both send checkZiliaoZjjgRequest and decode into
     * SumitZydjSPResponse, the same type that submitZydjSP returns.
     */
    @POST("service/getSpfYgSignFiles.do")
    Flowable<BaseResponseBean<SumitZydjSPResponse>> getSpfYgSignFiles(@Body checkZiliaoZjjgRequest request);

    @POST("service/sendBackSpfTrans.do")
    Flowable<BaseResponseBean> backSP(@Body BackSPRequest request);

    /**
     * submitZydjSP posts to saveSpfTrans.do and setZydjSP posts to setSpfTrans.do; they use
     * different response beans.
     */
    @POST("service/saveSpfTrans.do")
    Flowable<BaseResponseBean<SumitZydjSPResponse>> submitZydjSP(@Body SubmitZydjSPRequest request);

    @POST("service/setSpfTrans.do")
    Flowable<BaseResponseBean<setZydjSPResponse>> setZydjSP(@Body setZydjSPRequest request);

    @POST("service/spfTransAgree.do")
    Flowable<BaseResponseBean> spfTransAgree(@Body SpfTransAgreeRequest request);

    @POST("service/getSpfTransSignFiles.do")
    Flowable<BaseResponseBean<SumitZydjSPResponse>> getSpfTransSignFiles(@Body checkZiliaoZjjgRequest request);

    /**
     * The service/spfTrans/ paths form their own group: init, busInfo, clintInfo, houseInfo,
     * houseSave, agentSave, signSave, delCheck, payCodeInfo, payExits and checkPay.
     */
    @POST("service/spfTrans/init.do")
    Flowable<BaseResponseBean<SpfTransInitResponse>> spfTransInit(@Body SpfTransInitRequest request);

    @POST("service/spfTrans/busInfo.do")
    Flowable<BaseResponseBean<SpfTransBusInfoResponse>> spfTransBusInfo(@Body SpfTransBusInfoRequest request);

    /**
     * clintInfo returns a List of SpfTransClintInfoResponse.
     */
    @POST("service/spfTrans/clintInfo.do")
    Flowable<BaseResponseBean<List<SpfTransClintInfoResponse>>> spfTransClintInfo(@Body SpfTransClintInfoRequest request);

    @POST("service/spfTrans/houseInfo.do")
    Flowable<BaseResponseBean<SpfTransHouseInfoResponse>> spfTransHouseInfo(@Body SpfTransHouseInfoRequest request);

    @POST("service/spfTrans/houseSave.do")
    Flowable<BaseResponseBean<SpfTransHouseSaveResponse>> spfTransHouseSave(@Body SpfTransHouseSaveRequest request);

    @POST("service/spfTrans/agentSave.do")
    Flowable<BaseResponseBean<SpfTransAgentSaveResponse>> spfTransAgentSave(@Body SpfTransAgentSaveRequest request);

    @POST("service/spfTrans/signSave.do")
    Flowable<BaseResponseBean<SpfTransSignSaveResponse>> spfTransSignSave(@Body SpfTransSignSaveRequest request);

    /**
     * delCheck sends the same SpfTransSignSaveRequest bean as signSave, so a caller can pass one
     * built request to both.
     */
    @POST("service/spfTrans/delCheck.do")
    Flowable<BaseResponseBean<SpfTransDelCheckResponse>> spfTransDelCheck(@Body SpfTransSignSaveRequest request);

    @POST("service/spfTrans/payCodeInfo.do")
    Flowable<BaseResponseBean<SpfTransPayCodeInfoResponse>> spfTransPayCodeInfo(@Body SpfTransPayCodeInfoRequest request);

    /**
     * The payload is a Boolean; it uses the same request bean as payCodeInfo. A missing payload
     * would decode as null, not false, so callers should not unbox it blindly.
     */
    @POST("service/spfTrans/payExits.do")
    Flowable<BaseResponseBean<Boolean>> spfTransPayExits(@Body SpfTransPayCodeInfoRequest request);

    /**
     * String payload, taking the generic BuuidRequest.
     */
    @POST("service/spfTrans/checkPay.do")
    Flowable<BaseResponseBean<String>> checkPay(@Body BuuidRequest request);

    /**
     * zydjSPSign posts to huiqianSpfTrans.do with a typed response; ygdjSign posts to
     * huiqianSpfYugao.do with only the envelope.
     */
    @POST("service/huiqianSpfTrans.do")
    Flowable<BaseResponseBean<ZydjSPSignResponse>> zydjSPSign(@Body ZydjSPSignRequest request);

    @POST("service/huiqianSpfYugao.do")
    Flowable<BaseResponseBean> ygdjSign(@Body YGDJSignRequest request);

    /**
     * Site messages are a list, and a single message comes from getSiteMessageDetail; both are
     * separate from getMessage and getMessageDetails.
     */
    @POST("service/getSiteMessageList.do")
    Flowable<BaseResponseBean<List<SiteMessageResponse>>> getSiteMessageList(@Body SiteMessageRequest request);

    @POST("service/getSiteMessageDetail.do")
    Flowable<BaseResponseBean<SiteMessageDetailResponse>> getSiteMessageDetail(@Body SiteMessageDetailRequest request);


    /**
     * The ChangePapers calls run through check, get, save and huiqian, each with its own bean
     * pair.
     */
    @POST("service/checkChangePapers.do")
    Flowable<BaseResponseBean<CheckPapersResponse>> checkChangePapers(@Body CheckPapersRequest request);

    @POST("service/getChangePapers.do")
    Flowable<BaseResponseBean<getChangePapersResponse>> getChangePapers(@Body getChangePapersRequest request);

    @POST("service/saveChangePapers.do")
    Flowable<BaseResponseBean<saveChangePapersResponse>> saveChangePapers(@Body saveChangePapersRequest request);

    @POST("service/huiqianChangePapers.do")
    Flowable<BaseResponseBean<huiqianChangePapersResponse>> huiqianChangePapers(@Body huiqianChangePapersRequest request);

    /**
     * checkConcordat returns only the envelope, so any error reaches the caller through the
     * envelope or the HTTP layer.
     */
    @POST("service/checkConcordat.do")
    Flowable<BaseResponseBean> checkConcordat(@Body BuuidRequest request);

    @POST("service/setLoanForConcordat.do")
    Flowable<BaseResponseBean<setLoanForConcordatResponse>> setLoanForConcordat(@Body BuuidRequest request);

    /**
     * saveLoanY posts to saveLoanByBuyer.do and saveLoanJ posts to saveLoanBySeller.do.
     */
    @POST("service/saveLoanByBuyer.do")
    Flowable<BaseResponseBean<SaveLoanYResponse>> saveLoanY(@Body SaveLoanYRequest request);

    @POST("service/saveLoanBySeller.do")
    Flowable<BaseResponseBean<SaveLoanJResponse>> saveLoanJ(@Body SaveLoanJRequest request);

    /**
     * newMort posts to getNewDiya.do; the other NewDiya calls below use sendBackNewDiya,
     * cacheFaceInfo, huiqianNewDiya and newDiyaAgree.
     */
    @POST("service/getNewDiya.do")
    Flowable<BaseResponseBean<NewMortResponse>> newMort(@Body NewMortRequest newMortFaceRequest);

    /**
     * newMortAgreement takes no body and decodes into NewMortAgreementResponse.
     */
    @POST("service/getNewDiyaXieyi.do")
    Flowable<BaseResponseBean<NewMortAgreementResponse>> newMortAgreement();

    /**
     * newMortBack, newMortFace, newMortSign and newMortSubmit each return only the envelope.
     */
    @POST("service/sendBackNewDiya.do")
    Flowable<BaseResponseBean> newMortBack(@Body NewMortBackRequest newMortFaceRequest);

    @POST("service/cacheFaceInfo.do")
    Flowable<BaseResponseBean> newMortFace(@Body NewMortFaceRequest newMortFaceRequest);

    @POST("service/huiqianNewDiya.do")
    Flowable<BaseResponseBean> newMortSign(@Body NewMortSignRequest newMortFaceRequest);

    @POST("service/newDiyaAgree.do")
    Flowable<BaseResponseBean> newMortSubmit(@Body NewMortSubmitRequest newMortFaceRequest);

    /**
     * The two saveConcordat overloads post to the same path and decode into the same
     * SaveConcordatResponse. Java picks one by the static type of the argument,
     * SaveConcordatRequest1 or SaveConcordatRequest.
     */
    @POST("service/saveConcordat.do")
    Flowable<BaseResponseBean<SaveConcordatResponse>> saveConcordat(@Body SaveConcordatRequest1 newMortFaceRequest);

    @POST("service/saveConcordat.do")
    Flowable<BaseResponseBean<SaveConcordatResponse>> saveConcordat(@Body SaveConcordatRequest newMortFaceRequest);

    /**
     * applyZZZM posts to dzzzbzApply.do; the detail call zzzmDetails posts to dzzzbzDetail.do with
     * a BuuidRequest.
     */
    @POST("service/dzzzbzApply.do")
    Flowable<BaseResponseBean> applyZZZM(@Body ApplyZZZMRequest request);

    @POST("service/dzzzbzDetail.do")
    Flowable<BaseResponseBean<ZZZMResponse>> zzzmDetails(@Body BuuidRequest request);

    @POST("service/getShenFenZhengMing.do")
    Flowable<BaseResponseBean<ShenFenZhengMingResponse>> getShenFenZhengMing(@Body BuuidRequest request);

    @POST("service/getHeTongFromBDC")
    Flowable<BaseResponseBean<HeTongFromBDCtoTransResponse>> getHeTongFromBDCtoTrans(@Body BuuidRequest request);

    /**
     * getHetongPdf sends a GetPdfRequest and decodes into GetPdfResponse, like getPdf.
     */
    @POST("service/getHeTongFromBDC.do")
    Flowable<BaseResponseBean<GetPdfResponse>> getHetongPdf(@Body GetPdfRequest request);

    /**
     * getReportForTransReg posts to getReportForBiz.do; it and the next three calls all send
     * BuuidRequest and decode into GetPdfResponse.
     */
    @POST("service/getReportForBiz.do")
    Flowable<BaseResponseBean<GetPdfResponse>> getReportForTransReg(@Body BuuidRequest request);

    @POST("service/getFileReportForBiz.do")
    Flowable<BaseResponseBean<GetPdfResponse>> getFileReportForBiz(@Body BuuidRequest request);

    @POST("service/getFQBGXY.do")
    Flowable<BaseResponseBean<GetPdfResponse>> getFQBGXY(@Body BuuidRequest request);

    @POST("service/getQSDJForTransReg.do")
    Flowable<BaseResponseBean<GetPdfResponse>> getQSDJForTransReg(@Body BuuidRequest request);

    /**
     * getZydjSP posts to getSpfTrans.do and getYGDJ posts to getSpfYugao.do.
     */
    @POST("service/getSpfTrans.do")
    Flowable<BaseResponseBean<getZydjSPResponse>> getZydjSP(@Body getZydjSPRequest request);

    @POST("service/getSpfYugao.do")
    Flowable<BaseResponseBean<getYGDJResponse>> getYGDJ(@Body getYGDJRequest request);

    /**
     * buyerLinkToBiz has typed request and response beans.
     */
    @POST("service/buyerLinkToBiz.do")
    Flowable<BaseResponseBean<LinkToBizResponse>> buyerLinkToBiz(@Body LinkToBizRequest request);

    /**
     * getYhsqTypes uses the action/ prefix but still sends a body, unlike the other action/
     * lookups.
     */
    @POST("action/getYhsqTypes.do")
    Flowable<BaseResponseBean<YhsqTypesResponse>> getYhsqTypes(@Body YhsqTypesRequest request);

    /**
     * getEmpowerList posts to getYhsqList.do; getYhsqInfo, saveYhsq and delYhsqInfo complete the
     * Yhsq group.
     */
    @POST("service/getYhsqList.do")
    Flowable<BaseResponseBean<EmpowerListResponse>> getEmpowerList(@Body EmpowerListRequest request);

    @POST("service/getYhsqInfo.do")
    Flowable<BaseResponseBean<YhsqInfoResponse>> getYhsqInfo(@Body YhsqInfoRequest request);

    @POST("service/saveYhsq.do")
    Flowable<BaseResponseBean<SaveYhsqResponse>> saveYhsq(@Body SaveYhsqRequest request);

    @POST("service/delYhsq.do")
    Flowable<BaseResponseBean<DelYhsqInfoResponse>> delYhsqInfo(@Body DelYhsqInfoRequest request);

    /**
     * The two delQlr overloads post to the same service/delQlr.do. The argument type, BuuidRequest
     * or DelMortQlrRequest, decides both the body sent and the bean the reply is decoded into.
     */
    @POST("service/delQlr.do")
    Flowable<BaseResponseBean<delQlrResponse>> delQlr(@Body BuuidRequest request);

    @POST("service/delQlr.do")
    Flowable<BaseResponseBean<DelMortQlrResponse>> delQlr(@Body DelMortQlrRequest request);

    /**
     * The only tools/ path. It returns PayResponse directly with no BaseResponseBean wrapper, so
     * callers read its own fields instead of the envelope.
     */
    @POST("tools/pay.do")
    Flowable<PayResponse> pay(@Body PayRequest request);

    /**
     * agreeSignment posts to transHuiqian.do.
     */
    @POST("service/transHuiqian.do")
    Flowable<BaseResponseBean<AgreeSignmentResponse>> agreeSignment(@Body AgreeSignmentRequest request);

    /**
     * addQlr posts to saveLoanQlr.do and returns AddMortQlrResponse; the matching removal is the
     * DelMortQlrRequest overload of delQlr.
     */
    @POST("service/saveLoanQlr.do")
    Flowable<BaseResponseBean<AddMortQlrResponse>> addQlr(@Body AddMortQlrRequest request);

    /**
     * getBusinesses and getBusinessesNew send the same BusinessesRequest and return the same list
     * type; only the path differs.
     */
    @POST("service/getBusinesses.do")
    Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinesses(@Body BusinessesRequest request);

    @POST("service/getBusinessesNew.do")
    Flowable<BaseResponseBean<List<BusinessesResponse>>> getBusinessesNew(@Body BusinessesRequest request);

    @POST("service/delBusinesses.do")
    Flowable<BaseResponseBean<delBusinessesResponse>> delBusinesses(@Body BuuidRequest request);

    /**
     * getZizhiList posts to getZiLiaoFileList.do, while getZiZhiFileList posts to
     * getZiZhiFileList.do; the similar names map to distinct paths.
     */
    @POST("service/getZiLiaoFileList.do")
    Flowable<BaseResponseBean<GetZizhiListResponse>> getZizhiList(@Body GetZizhiListRequest request);

    @POST("service/getZiZhiFileList.do")
    Flowable<BaseResponseBean<ZiZhiFileListResponse>> getZiZhiFileList(@Body ZiZhiFileListRequest request);

    /**
     * getQualityList posts to getZiZhiFileListNew.do with the same request as getZiZhiFileList but
     * decodes into QualityListResponse.
     */
    @POST("service/getZiZhiFileListNew.do")
    Flowable<BaseResponseBean<QualityListResponse>> getQualityList(@Body ZiZhiFileListRequest request);

    /**
     * uploadZiZhiFile returns the same UploadFileResponse as uploadFile and uploadFileSub.
     */
    @POST("service/uploadZiZhiFile.do")
    Flowable<BaseResponseBean<UploadFileResponse>> uploadZiZhiFile(@Body ZizhiUploadFileRequest request);

    /**
     * Each ZiZhi deletion has a Quality twin on a ZiLiao path with identical bean types, so
     * swapping the method changes only the path.
     */
    @POST("service/delZiZhiFile.do")
    Flowable<BaseResponseBean<delZiZhiFileResponse>> delZiZhiFile(@Body delZiZhiFileRequest request);

    @POST("service/delZiLiaoFile.do")
    Flowable<BaseResponseBean<delZiZhiFileResponse>> delQualityFile(@Body delZiZhiFileRequest request);

    @POST("service/delZiZhi.do")
    Flowable<BaseResponseBean<delZiZhiResponse>> delZiZhi(@Body delZiZhiRequest request);

    @POST("service/delZiLiao.do")
    Flowable<BaseResponseBean<delZiZhiResponse>> delQuality(@Body delZiZhiRequest request);

    /**
     * uploadZiZhi and uploadQuality use different request and response beans even though both
     * upload.
     */
    @POST("service/uploadZiZhi.do")
    Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhi(@Body uploadZiZhiRequest request);

    @POST("service/uploadZiLiaoSub.do")
    Flowable<BaseResponseBean<uploadQualityResponse>> uploadQuality(@Body uploadQualityRequest request);

    /**
     * checkQuality and checkSFK return only the envelope, so a check outcome is carried by the
     * envelope and not by a typed payload.
     */
    @POST("service/checkZiLiaoSub.do")
    Flowable<BaseResponseBean> checkQuality(@Body CheckQualityRequest request);

    /**
     * checkZiliaoZjjgRequest is also the body of the two SignFiles calls above.
     */
    @POST("service/checkZiliaoZjjg.do")
    Flowable<BaseResponseBean<checkZiliaoZjjgResponse>> checkZiliaoZjjg(@Body checkZiliaoZjjgRequest request);

    @POST("service/checkSFK.do")
    Flowable<BaseResponseBean> checkSFK(@Body CheckSFKRequest request);

    /**
     * uploadZiZhiTest has the same types as uploadZiZhi but its own path.
     */
    @POST("service/uploadZiZhiTest.do")
    Flowable<BaseResponseBean<uploadZiZhiResponse>> uploadZiZhiTest(@Body uploadZiZhiRequest request);

    /**
     * delAllZiZhiFile and delAllQualityFile post to delZiZhiByBUUID.do and delZiLiaoByBUUID.do
     * with the same bean pair.
     */
    @POST("service/delZiZhiByBUUID.do")
    Flowable<BaseResponseBean<delAllZiZhiFileResponse>> delAllZiZhiFile(@Body delAllZiZhiFileRequest request);

    @POST("service/delZiLiaoByBUUID.do")
    Flowable<BaseResponseBean<delAllZiZhiFileResponse>> delAllQualityFile(@Body delAllZiZhiFileRequest request);

    /**
     * getZizhiStep posts to getZiZhiConfig.do, while getZizhiConfig posts to getZiLiaoConfig.do;
     * the method names do not match the paths they hit.
     */
    @POST("service/getZiZhiConfig.do")
    Flowable<BaseResponseBean<ZizhiStepResponse>> getZizhiStep(@Body ZizhiStepRequest request);

    @POST("service/getZiLiaoConfig.do")
    Flowable<BaseResponseBean<getZizhiConfigResponse>> getZizhiConfig(@Body getZizhiConfigRequest request);

    /**
     * List payload of bank template files.
     */
    @POST("service/getBankTplFile.do")
    Flowable<BaseResponseBean<List<getBankTplFileResponse>>> getBankTplFile(@Body getBankTplFileRequest request);

    /**
     * getEnterprise returns a single EnterpriseResponse, while the two geEnterprisList overloads
     * return lists of the same type.
     */
    @POST("service/getEnt.do")
    Flowable<BaseResponseBean<EnterpriseResponse>> getEnterprise(@Body EnterpriseRequest request);

    @POST("service/getWtrList.do")
    Flowable<BaseResponseBean<EmpowerUserListResponse>> getEmpowerUserList(@Body EmpowerUserListRequest request);

    /**
     * No-argument overload posting to getEntList.do.
     */
    @POST("service/getEntList.do")
    Flowable<BaseResponseBean<List<EnterpriseResponse>>> geEnterprisList();

    /**
     * CommonEmpowerRequest overload posting to getWtrEntList.do, with the same list result.
     */
    @POST("service/getWtrEntList.do")
    Flowable<BaseResponseBean<List<EnterpriseResponse>>> geEnterprisList(@Body CommonEmpowerRequest request);

    /**
     * saveEnterprise and delEnterprise return only the envelope.
     */
    @POST("service/saveEnt.do")
    Flowable<BaseResponseBean> saveEnterprise(@Body SaveEnterpriseRequest request);

    @POST("service/delEnt.do")
    Flowable<BaseResponseBean> delEnterprise(@Body DelEnterpriseRequest request);

    /**
     * The confIrMed/ paths are sendTure here and query near the end; query returns a List.
     */
    @POST("service/confIrMed/sendTure.do")
    Flowable<BaseResponseBean<ConfIrMedSendTureResponse>> confIrMedSendTure(@Body ConfIrMedSendTureRequest request);

    /**
     * getTax sits under service/check/, and both its request and its response are imported from
     * the request package.
     */
    @POST("service/check/getTax.do")
    Flowable<BaseResponseBean<TaxResponse>> getTax(@Body TaxRequest request);

    /**
     * The service/sw/ paths cover calculate, taxInfo, dic and xqmc; dic and xqmc return lists of
     * plain strings, not beans.
     */
    @POST("service/sw/calculate.do")
    Flowable<BaseResponseBean<GetCalculateResponse>> getCalculate(@Body GetCalculateRequest request);

    @POST("service/sw/taxInfo.do")
    Flowable<BaseResponseBean<GetTaxInfoResponse>> getTaxInfo(@Body GetTaxInfoRequest request);

    @POST("service/sw/dic.do")
    Flowable<BaseResponseBean<List<String>>> getTaxDic(@Body GetTaxDicRequest request);

    @POST("service/sw/xqmc.do")
    Flowable<BaseResponseBean<List<String>>> getTaxXqmc(@Body GetTaxXqmcRequest request);

    /**
     * getNextEightWorkDays decodes into WorkDaysResponse; how many days come back is fixed by the
     * server.
     */
    @POST("service/getNextEightWorkDays.do")
    Flowable<BaseResponseBean<WorkDaysResponse>> getNextEightWorkDays(@Body WorkDaysRequest request);

    /**
     * List payload keyed by the generic BuuidRequest.
     */
    @POST("service/getZiZhiFileAll.do")
    Flowable<BaseResponseBean<List<ZiZhiFileAllResponse>>> getZiZhiFileAll(@Body BuuidRequest request);

    @POST("service/confIrMed/query.do")
    Flowable<BaseResponseBean<List<ConfIrMedQueryResponse>>> confIrMedQuery(@Body ConfIrMedQueryRequest request);

    /**
     * getPortraitContrast, getPortraitContrastForReg and checkFace all decode into
     * PortraitContrastResponse, so the three can share one result handler.
     */
    @POST("action/getPortraitContrast.do")
    Flowable<BaseResponseBean<PortraitContrastResponse>> getPortraitContrast(@Body PortraitContrastRequest request);

    @POST("action/getPortraitContrastForReg.do")
    Flowable<BaseResponseBean<PortraitContrastResponse>> getPortraitContrastForReg(@Body PortraitContrastRequest request);

    @POST("action/checkFace.do")
    Flowable<BaseResponseBean<PortraitContrastResponse>> checkFace(@Body CheckFaceRequest request);

    /**
     * The request bean is spelled CreateMatchCodeRequset.
     */
    @POST("service/createMatchCode.do")
    Flowable<BaseResponseBean<CreateMatchCodeResponse>> createMatchCode(@Body CreateMatchCodeRequset request);

    /**
     * Overload of checkIdentity, chosen by the argument type checkIdentityRequest over
     * CheckIdRequest. It posts to action/csb/checkIdentity.do and returns checkIdentityResponse
     * with no envelope.
     */
    @POST("action/csb/checkIdentity.do")
    Flowable<checkIdentityResponse> checkIdentity(@Body checkIdentityRequest request);

    /**
     * getcheckoneMarriage and queryIdentity share the action/csb/ prefix but, unlike the
     * checkIdentity overload, are wrapped in BaseResponseBean.
     */
    @POST("action/csb/getcheckoneMarriage.do")
    Flowable<BaseResponseBean<MarriageResponse>> getcheckoneMarriage(@Body MarriageRequest request);

    @POST("action/csb/queryIdentity.do")
    Flowable<BaseResponseBean<QueryIdentityResponse>> queryIdentity(@Body QueryIdentityRequest request);

}
