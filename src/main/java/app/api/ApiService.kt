package app.api;

import com.fenvenor.android.common.entity.AddEntityData;
import com.fenvenor.android.common.entity.AddEntityDto;
import com.fenvenor.android.common.entity.AddFollowData;
import com.fenvenor.android.common.entity.Banner;
import com.fenvenor.android.common.entity.Bid;
import com.fenvenor.android.common.entity.BidDetail;
import com.fenvenor.android.common.entity.BidUpdateLogs;
import com.fenvenor.android.common.entity.BidWin;
import com.fenvenor.android.common.entity.Bidding;
import com.fenvenor.android.common.entity.BrowsedUser;
import com.fenvenor.android.common.entity.CRMMessage;
import com.fenvenor.android.common.entity.Charge;
import com.fenvenor.android.common.entity.CheckCompanyDto;
import com.fenvenor.android.common.entity.CheckProjectDto;
import com.fenvenor.android.common.entity.ChildBuild;
import com.fenvenor.android.common.entity.ChildStage;
import com.fenvenor.android.common.entity.ChildType;
import com.fenvenor.android.common.entity.City;
import com.fenvenor.android.common.entity.CollectBidTenderDto;
import com.fenvenor.android.common.entity.CollectProject;
import com.fenvenor.android.common.entity.CollectProjectDto;
import com.fenvenor.android.common.entity.CollectTender;
import com.fenvenor.android.common.entity.CollectTenderDto;
import com.fenvenor.android.common.entity.Company;
import com.fenvenor.android.common.entity.CompanyCheck;
import com.fenvenor.android.common.entity.CompanyDetail;
import com.fenvenor.android.common.entity.CompanyProject;
import com.fenvenor.android.common.entity.ContactDetail;
import com.fenvenor.android.common.entity.ContactsList;
import com.fenvenor.android.common.entity.Cooperation;
import com.fenvenor.android.common.entity.CrmDto;
import com.fenvenor.android.common.entity.CrmStatus;
import com.fenvenor.android.common.entity.DescribeDetail;
import com.fenvenor.android.common.entity.Entities;
import com.fenvenor.android.common.entity.FollowData;
import com.fenvenor.android.common.entity.GetFollowDto;
import com.fenvenor.android.common.entity.GetTel;
import com.fenvenor.android.common.entity.MarkCompanyDto;
import com.fenvenor.android.common.entity.MarkPeopleDto;
import com.fenvenor.android.common.entity.MarkProjectDto;
import com.fenvenor.android.common.entity.MessageTopList;
import com.fenvenor.android.common.entity.OrderDto;
import com.fenvenor.android.common.entity.OrgData;
import com.fenvenor.android.common.entity.OrgDetail;
import com.fenvenor.android.common.entity.OrgDto;
import com.fenvenor.android.common.entity.OrgMemberData;
import com.fenvenor.android.common.entity.People;
import com.fenvenor.android.common.entity.PermissionDetail;
import com.fenvenor.android.common.entity.PersonDetail;
import com.fenvenor.android.common.entity.PersonList;
import com.fenvenor.android.common.entity.PersonProject;
import com.fenvenor.android.common.entity.ProductList;
import com.fenvenor.android.common.entity.Project;
import com.fenvenor.android.common.entity.ProjectBuild;
import com.fenvenor.android.common.entity.ProjectDetail;
import com.fenvenor.android.common.entity.ProjectStage;
import com.fenvenor.android.common.entity.ProjectTemplateDto;
import com.fenvenor.android.common.entity.ProjectType;
import com.fenvenor.android.common.entity.Province;
import com.fenvenor.android.common.entity.RegionData;
import com.fenvenor.android.common.entity.ReqDto;
import com.fenvenor.android.common.entity.ResourcesData;
import com.fenvenor.android.common.entity.ResourcesDto;
import com.fenvenor.android.common.entity.SeaData;
import com.fenvenor.android.common.entity.SeaDto;
import com.fenvenor.android.common.entity.SearchBidDto;
import com.fenvenor.android.common.entity.SearchCompanyDto;
import com.fenvenor.android.common.entity.SearchCompanyKidDto;
import com.fenvenor.android.common.entity.SearchCompanyPeopleDto;
import com.fenvenor.android.common.entity.SearchMapDto;
import com.fenvenor.android.common.entity.SearchMessageDto;
import com.fenvenor.android.common.entity.SearchPersonDto;
import com.fenvenor.android.common.entity.SearchProjectDto;
import com.fenvenor.android.common.entity.SearchTenderDto;
import com.fenvenor.android.common.entity.SyncContactsDto;
import com.fenvenor.android.common.entity.TemplateList;
import com.fenvenor.android.common.entity.Tender;
import com.fenvenor.android.common.entity.TenderDetail;
import com.fenvenor.android.common.entity.UploadAppDto;
import com.fenvenor.android.common.entity.UseMoreDto;
import com.fenvenor.android.common.entity.VersionDetail;
import com.fenvenor.android.common.entity.VipDetail;
import com.fenvenor.android.common.entity.VipProduct;
import com.fenvenor.android.common.entity.WrongProjectDto;

import java.util.List;

import pj.a_2;
import pj.f_2;
import pj.o_2;
import pj.t_2;

/**
 * Every method is suspend, so calls must run inside a coroutine, and every reply arrives wrapped
 * in BaseResult with the payload type given as its argument.
 */
interface ApiService {

    //获取城市信息
    @f_2("City/GetList")
    suspend fun getCities(
        @t_2("parentID") parentId: Long
    ): BaseResult<List<City>>

    //Banner
    @f_2("Customize/GetList")
    suspend fun getBanners(
        @t_2("typeid") typeId: Long,
        @t_2("top") top: Long,
        @t_2("parentid") parentId: Long
    ): BaseResult<List<Banner>>
    /**
     * This and the next five methods share the route "Dict/GetList". Only the typeid value the
     * caller passes picks the dictionary, and the declared element type is the only thing on this
     * side that tells them apart. Pairing a typeid with the wrong method parses one dictionary's
     * reply as another's type.
     */
    @f_2("Dict/GetList")
    suspend fun getRegions(
        @t_2("typeid") typeId: Long
    ): BaseResult<List<RegionData>>

    @f_2("Dict/GetList")
    suspend fun getProjectTypes(
        @t_2("typeid") typeId: Long,
        @t_2("top") top: Long,
        @t_2("parentid") parentId: Long
    ): BaseResult<List<ProjectType>>

    /**
     * The child variants declare parentid as a nullable Int, while the top-level variants use a
     * non-null Long. Changing either type changes what every caller must supply, and a null here
     * reaches the parameter annotation unchanged.
     */
    @f_2("Dict/GetList")
    suspend fun getChildTypes(
        @t_2("typeid") typeId: Long,
        @t_2("top") top: Long,
        @t_2("parentid") parentId: Int?
    ): BaseResult<List<ChildType>>

    @f_2("Dict/GetList")
    suspend fun getProjectStages(
        @t_2("typeid") typeId: Long,
        @t_2("top") top: Long,
        @t_2("parentid") parentId: Long
    ): BaseResult<List<ProjectStage>>

    @f_2("Dict/GetList")
    suspend fun getChildStages(
        @t_2("typeid") typeId: Long,
        @t_2("top") top: Long,
        @t_2("parentid") parentId: Int?
    ): BaseResult<List<ChildStage>>

    @f_2("Dict/GetList")
    suspend fun getProjectBuilds(
        @t_2("typeid") typeId: Long,
        @t_2("top") top: Long,
        @t_2("parentid") parentId: Long
    ): BaseResult<List<ProjectBuild>>

    @f_2("Dict/GetList")
    suspend fun getChildBuilds(
        @t_2("typeid") typeId: Long,
        @t_2("top") top: Long,
        @t_2("parentid") parentId: Int?
    ): BaseResult<List<ChildBuild>>

    //首页
    @f_2("Home/GetProjectList")
    suspend fun getHomeProjects(
        @t_2("pageindex") pageIndex: Int,
        @t_2("pagesize") pageSize: Int
    ): BaseResult<Entities<Project>>

    @f_2("Home/GetBidWinList")
    suspend fun getHomeBidWins(
        @t_2("pageindex") pageIndex: Int,
        @t_2("pagesize") pageSize: Int
    ): BaseResult<Entities<Bid>>

    @f_2("Home/GetBiddingList")
    suspend fun getHomeBiddings(
        @t_2("pageindex") pageIndex: Int,
        @t_2("pagesize") pageSize: Int
    ): BaseResult<Entities<Tender>>

    /**
     * No arguments are passed, so whatever identifies the customer cannot come from this method's
     * parameters.
     */
    @o_2("CustomerRegister/Add")
    suspend fun registerCustomer(): BaseResult<Boolean>

    /**
     * contacts is nullable and is passed straight through as the request body.
     */
    @o_2("Relationship/GetRelationships")
    suspend fun getRelationships(@a_2 contacts: ContactsList?): BaseResult<Entities<ContactDetail>>

    /**
     * The count comes back as a String, like the other count routes here, so any numeric use needs
     * parsing by the caller, and a non-numeric reply must be handled there.
     */
    @o_2("Project/GetMapSubscribeCount")
    suspend fun getMapSubscribeCount(@a_2 location: SearchMapDto): BaseResult<String>

    @o_2("Project/GetMapFavoriteCount")
    suspend fun getMapFavoriteCount(@a_2 location: SearchMapDto): BaseResult<String>

    @o_2("Project/GetCount")
    suspend fun getProjectCount(@a_2 location: SearchMapDto): BaseResult<String>

    @o_2("Project/GetMapSubscribeList")
    suspend fun getMapSubscribedProjects(@a_2 location: SearchMapDto): BaseResult<List<Project>>

    @o_2("Project/GetMapFavoriteList")
    suspend fun getMapFavoriteProjects(@a_2 location: SearchMapDto): BaseResult<List<Project>>

    @o_2("Project/GetMapList")
    suspend fun getMapProjects(@a_2 location: SearchMapDto): BaseResult<List<Project>>

    @o_2("/Project/GetPaging")
    suspend fun getProjectPage(@a_2 searchDto: SearchProjectDto): BaseResult<Entities<Project>>

    @f_2("Project/GetDetail")
    suspend fun getProjectDetail(@t_2("id") projectId: String): BaseResult<ProjectDetail>

    @f_2("Project/GetUpateLog")
    suspend fun getProjectUpdateLogs(@t_2("id") projectId: String): BaseResult<List<BidUpdateLogs>>

    /**
     * Related bids reuse BidUpdateLogs as their element type, so a change to that class affects
     * both this reply and the update-log reply above.
     */
    @f_2("Project/GetRelatedBid")
    suspend fun getRelatedBids(@t_2("id") projectId: String): BaseResult<List<BidUpdateLogs>>

    @f_2("Project/GetEntity")
    suspend fun getProjectEntity(@t_2("id") projectId: String): BaseResult<DescribeDetail>

    @f_2("Project/GetContent")
    suspend fun getProjectContent(@t_2("id") projectId: String): BaseResult<String>

    @o_2("BidWinProject/Project/List")
    suspend fun getBidWinProjectList(@a_2 searchDto: SearchTenderDto): BaseResult<Entities<Bid>>

    @f_2("/BidWinProject/Project")
    suspend fun getBidWinProjectDetail(@t_2("id") projectId: String): BaseResult<TenderDetail>

    @o_2("BiddingProject/Project/List")
    suspend fun getBiddingProjectList(@a_2 searchDto: SearchBidDto): BaseResult<Entities<Tender>>

    @f_2("/BiddingProject/Project")
    suspend fun getBiddingProjectDetail(@t_2("id") projectId: String): BaseResult<BidDetail>

    @o_2("ProjectHistory/GetPaging")
    suspend fun getProjectHistoryPage(@a_2 collectDto: CollectProjectDto): BaseResult<Entities<CollectProject>>

    @o_2("ProjectFavorite/GetPaging")
    suspend fun getProjectFavoritePage(@a_2 collectDto: CollectProjectDto): BaseResult<Entities<CollectProject>>

    /**
     * Add and delete take the same CollectTenderDto. That type also serves the bid-win and bidding
     * favorite calls, so a field change in it affects all six requests at once.
     */
    @o_2("ProjectFavorite/AddFavorite")
    suspend fun addProjectFavorite(@a_2 collect: CollectTenderDto): BaseResult<Boolean>


    @o_2("ProjectFavorite/DeleteFavorite")
    suspend fun deleteProjectFavorite(@a_2 projectId: CollectTenderDto): BaseResult<Boolean>

    @o_2("People/Paging")
    suspend fun getPeoplePage(@a_2 searchDto: SearchPersonDto): BaseResult<Entities<PersonList>>

    /**
     * The body type is shared with the company detail list calls below, so fields added to
     * SearchCompanyKidDto reach every one of those requests.
     */
    @o_2("People/GetCooperationPeople")
    suspend fun getCooperationPeople(@a_2 body: SearchCompanyKidDto): BaseResult<Entities<Cooperation>>

    //获取项目的浏览用户列表
    @f_2("ProjectHistory/GetBrowsedUserList")
    suspend fun getBrowsedUsers(@t_2("projectID") projectId: String): BaseResult<List<BrowsedUser>>

    @o_2("ProjectUserUrge/AddEntity")
    suspend fun addProjectUrge(@a_2 body: UseMoreDto): BaseResult<Boolean>

    @o_2("ProjectUserFeedback/AddEntity")
    suspend fun addProjectFeedback(@a_2 body: WrongProjectDto): BaseResult<Boolean>

    @f_2("ProjectSearchTemplate/GetList")
    suspend fun getSearchTemplates(): BaseResult<List<TemplateList>>

    @f_2("ProjectSearchTemplate/GetContentRequest")
    suspend fun getSearchTemplateContent(@t_2("id") id: String): BaseResult<SearchProjectDto>

    @f_2("ProjectSearchTemplate/Delete")
    suspend fun deleteSearchTemplate(@t_2("id") id: String): BaseResult<Boolean>

    /**
     * The body is nullable, like the other AddEntity calls that take a Mark or AddEntity dto.
     */
    @o_2("ProjectSearchTemplate/AddEntity")
    suspend fun addSearchTemplate(@a_2 body: ProjectTemplateDto?): BaseResult<Boolean>

    @o_2("CommonResources/GetPaging")
    suspend fun getCommonResourcesPage(@a_2 seaDto: SeaDto): BaseResult<Entities<SeaData>>

    @f_2("CommonResources/Delete")
    suspend fun deleteCommonResource(@t_2("id") id: Long): BaseResult<Boolean>

    /**
     * The CRM count is also returned as a String rather than a number.
     */
    @f_2("CRMResources/GetCount")
    suspend fun getCrmCount(): BaseResult<String>

    @f_2("CRMResources/GetStatus")
    suspend fun getCrmStatus(@t_2("projectID") projectId: String): BaseResult<CrmStatus>

    @o_2("CRMResources/GetMyResoucePaging")
    suspend fun getMyCrmResourcesPage(@a_2 resDto: ResourcesDto): BaseResult<Entities<ResourcesData>>

    @o_2("CRMResources/GetCountsStatistics")
    suspend fun getCrmCountsStatistics(@a_2 crmDto: CrmDto): BaseResult<CRMMessage>

    @o_2("CRMResources/AddEntity")
    suspend fun addCrmResource(@a_2 body: AddEntityDto?): BaseResult<AddEntityData>

    @o_2("CRMFollowUp/GetPaging")
    suspend fun getCrmFollowUpPage(@a_2 followDto: GetFollowDto): BaseResult<Entities<FollowData>>

    @o_2("CRMFollowUp/AddEntity")
    suspend fun addCrmFollowUp(@a_2 followDto: AddFollowData): BaseResult<Boolean>

    /**
     * The payment query returns the same Charge type as payOrder, so one parser serves both the
     * order result and its later status check.
     */
    @f_2("Order/PayQuery")
    suspend fun queryPayOrder(@t_2("id") id: String): BaseResult<Charge>


    /**
     * osType is sent as an Int code and version as a String, so the two travel with different
     * encodings in the same request.
     */
    @f_2("AppVersion/GetAPPVersion")
    suspend fun getAppVersion(@t_2("osType") osType: Int, @t_2("version") version: String):
            BaseResult<VersionDetail>

    @o_2("Order/PayOrder")
    suspend fun payOrder(@a_2 orderDto: OrderDto): BaseResult<Charge>

    @f_2("Order/GetVipDetails")
    suspend fun getVipDetails(): BaseResult<VipDetail>

    @f_2("Order/GetProductQuantity")
    suspend fun getVipProducts(): BaseResult<List<VipProduct>>

    /**
     * id defaults to null, so a check that concerns only a function tag can leave it out.
     */
    @f_2("Permission/GetPermission")
    suspend fun getPermissionDetail(
        @t_2("functionTag") functionTag: String,
        @t_2("id") id: String? = null
    ): BaseResult<PermissionDetail>

    @f_2("Permission/GetFunctions")
    suspend fun getPermissionFunctions(): BaseResult<List<ProductList>>

    @o_2("BidWinProjectFavorite/GetPaging")
    suspend fun getBidWinFavoritePage(@a_2 collectDto: CollectBidTenderDto): BaseResult<Entities<Bid>>

    /**
     * The request body has the same type as the project favorite calls. Only the route separates
     * bid-win favorites from project favorites.
     */
    @o_2("BidWinProjectFavorite/AddFavorite")
    suspend fun addBidWinFavorite(@a_2 collect: CollectTenderDto): BaseResult<Boolean>

    @o_2("BidWinProjectFavorite/DeleteFavorite")
    suspend fun deleteBidWinFavorite(@a_2 projectId: CollectTenderDto): BaseResult<Boolean>

    @o_2("BiddingProjectHistory/GetPaging")
    suspend fun getBiddingHistoryPage(@a_2 collectDto: CollectBidTenderDto): BaseResult<Entities<CollectTender>>

    @o_2("BiddingProjectFavorite/GetPaging")
    suspend fun getBiddingFavoritePage(@a_2 collectDto: CollectBidTenderDto): BaseResult<Entities<CollectTender>>

    /**
     * The parameter names are swapped relative to the delete call below, but both bodies have the
     * same type, so callers build them the same way.
     */
    @o_2("BiddingProjectFavorite/AddFavorite")
    suspend fun addBiddingFavorite(@a_2 projectId: CollectTenderDto): BaseResult<Boolean>

    @o_2("BiddingProjectFavorite/DeleteFavorite")
    suspend fun deleteBiddingFavorite(@a_2 collect: CollectTenderDto): BaseResult<Boolean>

    @o_2("Company/List")
    suspend fun getCompanyList(@a_2 companyDto: SearchCompanyDto): BaseResult<Entities<Company>>


    @o_2("Company/Detail/Project")
    suspend fun getCompanyProjects(@a_2 project: SearchCompanyKidDto): BaseResult<Entities<CompanyProject>>

    @f_2("Company/Detail")
    suspend fun getCompanyDetail(@t_2("companyId") companyId: String): BaseResult<CompanyDetail>

    /**
     * The argument goes out under the key "peopleId", so it must be a person identifier, whatever
     * the parameter is called.
     */
    @f_2("Company/People/Detail")
    suspend fun getCompanyPersonDetail(@t_2("peopleId") companyId: String): BaseResult<PersonDetail>

    @o_2("Company/People/Detail/Project")
    suspend fun getCompanyPeopleProjects(@a_2 project: SearchCompanyPeopleDto): BaseResult<Entities<PersonProject>>

    @o_2("Company/Detail/BidWin")
    suspend fun getCompanyBidWins(@a_2 project: SearchCompanyKidDto): BaseResult<Entities<BidWin>>

    @o_2("Company/Detail/Bidding")
    suspend fun getCompanyBiddings(@a_2 project: SearchCompanyKidDto): BaseResult<Entities<Bidding>>

    @o_2("Company/Detail/People")
    suspend fun getCompanyPeople(@a_2 project: SearchCompanyKidDto): BaseResult<Entities<People>>

    @o_2("Company/Detail/Cooperation")
    suspend fun getCompanyCooperations(@a_2 project: SearchCompanyKidDto): BaseResult<Entities<Cooperation>>

    @o_2("CooperationProject/AddEntity")
    suspend fun addCooperationProject(@a_2 body: MarkProjectDto?): BaseResult<Boolean>

    @f_2("CooperationProject/DeleteLogic")
    suspend fun deleteCooperationProject(@t_2("projectID") projectId: String): BaseResult<Boolean>

    @f_2("CooperationProject/ResumeLogic")
    suspend fun resumeCooperationProject(@t_2("projectID") projectId: String): BaseResult<Boolean>

    @o_2("CooperationPeople/AddEntity")
    suspend fun addCooperationPeople(@a_2 body: MarkPeopleDto?): BaseResult<Boolean>

    /**
     * The value is sent as "peopleID", so callers pass a person identifier here. The same applies
     * to the resume and status calls below.
     */
    @f_2("CooperationPeople/DeleteLogic")
    suspend fun deleteCooperationPeople(
        @t_2("peopleID") projectId: String
    ): BaseResult<Boolean>

    @f_2("CooperationPeople/ResumeLogic")
    suspend fun resumeCooperationPeople(
        @t_2("peopleID") projectId: String
    ): BaseResult<Boolean>

    /**
     * The status comes back as a bare Int. Its meaning is fixed by the server, not by any type
     * declared here.
     */
    @f_2("CooperationPeople/GetStatus")
    suspend fun getCooperationPeopleStatus(
        @t_2("peopleID") projectId: String
    ): BaseResult<Int>

    /**
     * One call submits the whole batch in a single SyncContactsDto, unlike AddEntity, which takes
     * one record per request.
     */
    @o_2("CooperationPeople/AddEntities")
    suspend fun addCooperationPeoples(@a_2 body: SyncContactsDto): BaseResult<Boolean>

    @o_2("CooperationCompany/AddEntity")
    suspend fun addCooperationCompany(@a_2 body: MarkCompanyDto?): BaseResult<Boolean>

    @f_2("CooperationCompany/DeleteLogic")
    suspend fun deleteCooperationCompany(
        @t_2("cid") cid: String
    ): BaseResult<Boolean>

    @f_2("CooperationCompany/ResumeLogic")
    suspend fun resumeCooperationCompany(
        @t_2("cid") cid: String
    ): BaseResult<Boolean>

    /**
     * This call and the next take the same GetTel body. This one yields a list of phone strings,
     * the next a single string.
     */
    @o_2("People/GetPeoplePhone")
    suspend fun getPeoplePhones(@a_2 body: GetTel): BaseResult<List<String>>

    @o_2("People/GetPeopleRealPhone")
    suspend fun getPeopleRealPhone(@a_2 body: GetTel): BaseResult<String>

    @o_2("CompanyMonitor/Paging")
    suspend fun getCompanyMonitorPage(@a_2 body: CheckCompanyDto): BaseResult<Entities<CompanyCheck>>

    @o_2("CompanyMonitor/SetUp")
    suspend fun setUpCompanyMonitor(@a_2 body: CheckProjectDto): BaseResult<Boolean>

    @o_2("CompanyMonitor/Cancel")
    suspend fun cancelCompanyMonitor(@a_2 body: CheckProjectDto): BaseResult<Boolean>

    @o_2("CustomerAppInfo/Add")
    suspend fun addCustomerAppInfo(@a_2 body: UploadAppDto): BaseResult<Boolean>

    @o_2("MessageNotice/GetMsg")
    suspend fun getMessages(@a_2 body: SearchMessageDto): BaseResult<MessageTopList>

    @f_2("Province/GetTreeWithArea")
    suspend fun getProvinceTreeWithArea(): BaseResult<List<Province>>

    @f_2("Province/GetTree")
    suspend fun getProvinceTree(
        @t_2("id") id: Long,
        @t_2("depth") depth: Long
    ): BaseResult<List<Province>>

    /**
     * The dictionary tree is parsed into Province, the same type as the province tree calls above,
     * so both replies must share Province's shape.
     */
    @f_2("Dict/GetTree")
    suspend fun getDictTree(
        @t_2("id") id: Long
    ): BaseResult<List<Province>>

    @o_2("AccountOrg/GetEntity")
    suspend fun getAccountOrg(@a_2 body: OrgDto): BaseResult<OrgDetail>

    @f_2("Org/GetStatisticsTree")
    suspend fun getOrgStatisticsTree(@t_2("parentID") parentId: Long): BaseResult<List<OrgData>>

    @f_2("TeamMember/GetDirectList")
    suspend fun getTeamDirectMembers(@t_2("orgID") orgID: Long): BaseResult<List<OrgMemberData>>

    @f_2("TeamMember/GetList")
    suspend fun getTeamMembers(
        @t_2("orgID") orgID: Long,
        @t_2("userName") userName: String
    ): BaseResult<List<OrgMemberData>>

    /**
     * This bid-win history parses into Bid, the same type as the bid-win favorite page. The
     * bidding history parses into CollectTender instead. Changing Bid affects both pages and the
     * home bid-win list.
     */
    @o_2("BidWinProjectHistory/GetPaging")
    suspend fun getBidWinHistoryPage(
        @a_2 collectDto: CollectBidTenderDto
    ): BaseResult<Entities<Bid>>

    /**
     * This and the land list both take ReqDto and parse items into PersonList, the same element
     * type as the people paging call. A change to PersonList touches all three.
     */
    @o_2("NJXMProject/Project/List")
    suspend fun getNjxmProjectList(@a_2 body: ReqDto): BaseResult<Entities<PersonList>>

    @o_2("LandProject/Project/List")
    suspend fun getLandProjectList(@a_2 body: ReqDto): BaseResult<Entities<PersonList>>
}
