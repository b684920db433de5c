/*
 * Declares the app's HTTP contract as a Retrofit interface. Each suspend method names an endpoint
 * path, and its parameters become URL query values (@Query on GET) or a serialized request body
 * (@Body on POST). Retrofit builds the implementation at runtime, so the methods share no state
 * and need no call order. Each call suspends until the response is decoded into a BaseResult that
 * wraps the declared payload type. Some paths are bound to several methods, and the query values
 * then choose what the server returns.
 */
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


import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * With Retrofit's coroutine support, a non-2xx status is thrown as an HttpException and a
 * transport failure as an IOException from the suspended call, so callers must catch these instead
 * of checking for a null return. Paths without a leading slash resolve against the configured base
 * URL.
 */
interface ApiService {

    //获取城市信息
    @GET("City/GetList")
    suspend fun getCities(
        @Query("parentID") parentId: Long
    ): BaseResult<List<City>>

    //Banner
    @GET("Customize/GetList")
    suspend fun getBanners(
        @Query("typeid") typeId: Long,
        @Query("top") top: Long,
        @Query("parentid") parentId: Long
    ): BaseResult<List<Banner>>
    /**
     * First of seven methods bound to Dict/GetList. The path is identical for all of them, so
     * typeid picks the dictionary and the declared return type only controls how the payload is
     * decoded. Retrofit does not check that a typeid matches the return type.
     */
    @GET("Dict/GetList")
    suspend fun getRegions(
        @Query("typeid") typeId: Long
    ): BaseResult<List<RegionData>>

    /**
     * top and parentid travel as query values alongside typeid. parentId is a non-null Long here,
     * so it is sent on every call.
     */
    @GET("Dict/GetList")
    suspend fun getProjectTypes(
        @Query("typeid") typeId: Long,
        @Query("top") top: Long,
        @Query("parentid") parentId: Long
    ): BaseResult<List<ProjectType>>

    /**
     * parentId is Int? here, so a caller may pass null, and Retrofit then leaves parentid out of
     * the URL. A value such as 12 produces parentid=12.
     */
    @GET("Dict/GetList")
    suspend fun getChildTypes(
        @Query("typeid") typeId: Long,
        @Query("top") top: Long,
        @Query("parentid") parentId: Int?
    ): BaseResult<List<ChildType>>

    /**
     * Same shape as getProjectTypes, but decoded as stages. typeid is the only thing that
     * distinguishes the request on the wire.
     */
    @GET("Dict/GetList")
    suspend fun getProjectStages(
        @Query("typeid") typeId: Long,
        @Query("top") top: Long,
        @Query("parentid") parentId: Long
    ): BaseResult<List<ProjectStage>>

    /**
     * The nullable parentId works as in getChildTypes: null drops the parentid parameter from the
     * query.
     */
    @GET("Dict/GetList")
    suspend fun getChildStages(
        @Query("typeid") typeId: Long,
        @Query("top") top: Long,
        @Query("parentid") parentId: Int?
    ): BaseResult<List<ChildStage>>

    /**
     * Every argument is non-null, so typeid, top and parentid are all present in each request.
     */
    @GET("Dict/GetList")
    suspend fun getProjectBuilds(
        @Query("typeid") typeId: Long,
        @Query("top") top: Long,
        @Query("parentid") parentId: Long
    ): BaseResult<List<ProjectBuild>>

    /**
     * The child variant uses the same null rule for parentid as the other child queries.
     */
    @GET("Dict/GetList")
    suspend fun getChildBuilds(
        @Query("typeid") typeId: Long,
        @Query("top") top: Long,
        @Query("parentid") parentId: Int?
    ): BaseResult<List<ChildBuild>>

    //首页
    @GET("Home/GetProjectList")
    suspend fun getHomeProjects(
        @Query("pageindex") pageIndex: Int,
        @Query("pagesize") pageSize: Int
    ): BaseResult<Entities<Project>>

    /**
     * Home lists page by query values. For example, pageIndex 2 and pageSize 20 become
     * pageindex=2&pagesize=20. Whether the first page is 0 or 1 is decided by the server, not by
     * this contract.
     */
    @GET("Home/GetBidWinList")
    suspend fun getHomeBidWins(
        @Query("pageindex") pageIndex: Int,
        @Query("pagesize") pageSize: Int
    ): BaseResult<Entities<Bid>>

    /**
     * Same paging pattern as getHomeBidWins, with results decoded as Tender.
     */
    @GET("Home/GetBiddingList")
    suspend fun getHomeBiddings(
        @Query("pageindex") pageIndex: Int,
        @Query("pagesize") pageSize: Int
    ): BaseResult<Entities<Tender>>

    @POST("CustomerRegister/Add")
    suspend fun registerCustomer(): BaseResult<Boolean>

    /**
     * The contacts object is serialized as the request body, and the matches come back in an
     * Entities wrapper of ContactDetail.
     */
    @POST("Relationship/GetRelationships")
    suspend fun getRelationships(@Body contacts: ContactsList?): BaseResult<Entities<ContactDetail>>

    /**
     * The count endpoints here take the same SearchMapDto body as the map list endpoints below, so
     * one DTO instance can drive both the count and the list for a map view.
     */
    @POST("Project/GetMapSubscribeCount")
    suspend fun getMapSubscribeCount(@Body location: SearchMapDto): BaseResult<String>

    @POST("Project/GetMapFavoriteCount")
    suspend fun getMapFavoriteCount(@Body location: SearchMapDto): BaseResult<String>

    /**
     * Counts arrive as a String payload, so callers convert them before doing arithmetic.
     */
    @POST("Project/GetCount")
    suspend fun getProjectCount(@Body location: SearchMapDto): BaseResult<String>

    /**
     * The map list variants return a plain List rather than a paged Entities wrapper.
     */
    @POST("Project/GetMapSubscribeList")
    suspend fun getMapSubscribedProjects(@Body location: SearchMapDto): BaseResult<List<Project>>

    @POST("Project/GetMapFavoriteList")
    suspend fun getMapFavoriteProjects(@Body location: SearchMapDto): BaseResult<List<Project>>

    @POST("Project/GetMapList")
    suspend fun getMapProjects(@Body location: SearchMapDto): BaseResult<List<Project>>

    /**
     * Because of the leading slash, Retrofit resolves this path against the host root and discards
     * any path segments of the base URL, unlike the relative paths around it.
     */
    @POST("/Project/GetPaging")
    suspend fun getProjectPage(@Body searchDto: SearchProjectDto): BaseResult<Entities<Project>>

    /**
     * The project lookups below all send the project id as a String under the query key id.
     */
    @GET("Project/GetDetail")
    suspend fun getProjectDetail(@Query("id") projectId: String): BaseResult<ProjectDetail>

    /**
     * The path segment is sent exactly as written, so it must keep the spelling the server uses.
     */
    @GET("Project/GetUpateLog")
    suspend fun getProjectUpdateLogs(@Query("id") projectId: String): BaseResult<List<BidUpdateLogs>>

    /**
     * Shares the BidUpdateLogs element type with getProjectUpdateLogs, although it calls a
     * different path.
     */
    @GET("Project/GetRelatedBid")
    suspend fun getRelatedBids(@Query("id") projectId: String): BaseResult<List<BidUpdateLogs>>

    @GET("Project/GetEntity")
    suspend fun getProjectEntity(@Query("id") projectId: String): BaseResult<DescribeDetail>

    /**
     * The content comes back as a single String payload.
     */
    @GET("Project/GetContent")
    suspend fun getProjectContent(@Query("id") projectId: String): BaseResult<String>

    /**
     * Takes a SearchTenderDto and decodes Bid records in a paged Entities wrapper.
     */
    @POST("BidWinProject/Project/List")
    suspend fun getBidWinProjectList(@Body searchDto: SearchTenderDto): BaseResult<Entities<Bid>>

    /**
     * A leading-slash path like getProjectPage, so it ignores any path segments of the base URL.
     */
    @GET("/BidWinProject/Project")
    suspend fun getBidWinProjectDetail(@Query("id") projectId: String): BaseResult<TenderDetail>

    /**
     * Takes a SearchBidDto and decodes Tender records.
     */
    @POST("BiddingProject/Project/List")
    suspend fun getBiddingProjectList(@Body searchDto: SearchBidDto): BaseResult<Entities<Tender>>

    /**
     * Also an absolute path, which resolves from the host root.
     */
    @GET("/BiddingProject/Project")
    suspend fun getBiddingProjectDetail(@Query("id") projectId: String): BaseResult<BidDetail>

    /**
     * History and favorite paging share CollectProjectDto and the CollectProject element type, and
     * differ only by path.
     */
    @POST("ProjectHistory/GetPaging")
    suspend fun getProjectHistoryPage(@Body collectDto: CollectProjectDto): BaseResult<Entities<CollectProject>>

    @POST("ProjectFavorite/GetPaging")
    suspend fun getProjectFavoritePage(@Body collectDto: CollectProjectDto): BaseResult<Entities<CollectProject>>

    /**
     * Adding and deleting favorites send a CollectTenderDto, and the bid-win and bidding favorite
     * methods below use the same type. The path alone decides which collection changes.
     */
    @POST("ProjectFavorite/AddFavorite")
    suspend fun addProjectFavorite(@Body collect: CollectTenderDto): BaseResult<Boolean>


    /**
     * Despite the parameter name, the whole CollectTenderDto is serialized as the body.
     */
    @POST("ProjectFavorite/DeleteFavorite")
    suspend fun deleteProjectFavorite(@Body projectId: CollectTenderDto): BaseResult<Boolean>

    /**
     * People search takes a SearchPersonDto and decodes PersonList entries.
     */
    @POST("People/Paging")
    suspend fun getPeoplePage(@Body searchDto: SearchPersonDto): BaseResult<Entities<PersonList>>

    /**
     * Uses SearchCompanyKidDto, the same body type the company detail sub-lists take.
     */
    @POST("People/GetCooperationPeople")
    suspend fun getCooperationPeople(@Body body: SearchCompanyKidDto): BaseResult<Entities<Cooperation>>

    //获取项目的浏览用户列表
    @GET("ProjectHistory/GetBrowsedUserList")
    suspend fun getBrowsedUsers(@Query("projectID") projectId: String): BaseResult<List<BrowsedUser>>

    /**
     * Both feedback submissions report success through a Boolean payload.
     */
    @POST("ProjectUserUrge/AddEntity")
    suspend fun addProjectUrge(@Body body: UseMoreDto): BaseResult<Boolean>

    @POST("ProjectUserFeedback/AddEntity")
    suspend fun addProjectFeedback(@Body body: WrongProjectDto): BaseResult<Boolean>

    /**
     * The search template methods list, fetch, delete and add templates.
     */
    @GET("ProjectSearchTemplate/GetList")
    suspend fun getSearchTemplates(): BaseResult<List<TemplateList>>

    /**
     * A template's content decodes as SearchProjectDto, the type getProjectPage accepts, so a
     * stored template can be passed straight to a project search.
     */
    @GET("ProjectSearchTemplate/GetContentRequest")
    suspend fun getSearchTemplateContent(@Query("id") id: String): BaseResult<SearchProjectDto>

    /**
     * Deletion goes through a GET that carries the template id as a query value.
     */
    @GET("ProjectSearchTemplate/Delete")
    suspend fun deleteSearchTemplate(@Query("id") id: String): BaseResult<Boolean>

    /**
     * The template to store is serialized as the POST body.
     */
    @POST("ProjectSearchTemplate/AddEntity")
    suspend fun addSearchTemplate(@Body body: ProjectTemplateDto?): BaseResult<Boolean>

    /**
     * Common resources page through SeaDto, and single entries are deleted by a Long id.
     */
    @POST("CommonResources/GetPaging")
    suspend fun getCommonResourcesPage(@Body seaDto: SeaDto): BaseResult<Entities<SeaData>>

    @GET("CommonResources/Delete")
    suspend fun deleteCommonResource(@Query("id") id: Long): BaseResult<Boolean>

    /**
     * Like the map counts, the CRM count is returned as a String.
     */
    @GET("CRMResources/GetCount")
    suspend fun getCrmCount(): BaseResult<String>

    /**
     * Status is looked up per project id sent as projectID.
     */
    @GET("CRMResources/GetStatus")
    suspend fun getCrmStatus(@Query("projectID") projectId: String): BaseResult<CrmStatus>

    @POST("CRMResources/GetMyResoucePaging")
    suspend fun getMyCrmResourcesPage(@Body resDto: ResourcesDto): BaseResult<Entities<ResourcesData>>

    @POST("CRMResources/GetCountsStatistics")
    suspend fun getCrmCountsStatistics(@Body crmDto: CrmDto): BaseResult<CRMMessage>

    /**
     * Unlike most add endpoints here, this one returns an AddEntityData payload instead of a
     * Boolean.
     */
    @POST("CRMResources/AddEntity")
    suspend fun addCrmResource(@Body body: AddEntityDto?): BaseResult<AddEntityData>

    /**
     * Follow-ups are paged with GetFollowDto and added with AddFollowData.
     */
    @POST("CRMFollowUp/GetPaging")
    suspend fun getCrmFollowUpPage(@Body followDto: GetFollowDto): BaseResult<Entities<FollowData>>

    @POST("CRMFollowUp/AddEntity")
    suspend fun addCrmFollowUp(@Body followDto: AddFollowData): BaseResult<Boolean>

    /**
     * Returns Charge, the same type payOrder returns, so an order and its later status query
     * decode identically.
     */
    @GET("Order/PayQuery")
    suspend fun queryPayOrder(@Query("id") id: String): BaseResult<Charge>


    /**
     * Sends osType as an integer and the client version string, and receives the VersionDetail for
     * that pair.
     */
    @GET("AppVersion/GetAPPVersion")
    suspend fun getAppVersion(@Query("osType") osType: Int, @Query("version") version: String):
            BaseResult<VersionDetail>

    /**
     * The order request is posted as a body, and the resulting Charge comes back.
     */
    @POST("Order/PayOrder")
    suspend fun payOrder(@Body orderDto: OrderDto): BaseResult<Charge>

    @GET("Order/GetVipDetails")
    suspend fun getVipDetails(): BaseResult<VipDetail>

    /**
     * The product list is fetched with no parameters.
     */
    @GET("Order/GetProductQuantity")
    suspend fun getVipProducts(): BaseResult<List<VipProduct>>

    /**
     * id defaults to null. When it is omitted or null, Retrofit drops it from the query and only
     * functionTag is sent.
     */
    @GET("Permission/GetPermission")
    suspend fun getPermissionDetail(
        @Query("functionTag") functionTag: String,
        @Query("id") id: String? = null
    ): BaseResult<PermissionDetail>

    /**
     * The function list decodes as ProductList items.
     */
    @GET("Permission/GetFunctions")
    suspend fun getPermissionFunctions(): BaseResult<List<ProductList>>

    /**
     * Bid-win favorites page with CollectBidTenderDto and decode Bid, the same element type as the
     * bid-win history.
     */
    @POST("BidWinProjectFavorite/GetPaging")
    suspend fun getBidWinFavoritePage(@Body collectDto: CollectBidTenderDto): BaseResult<Entities<Bid>>

    @POST("BidWinProjectFavorite/AddFavorite")
    suspend fun addBidWinFavorite(@Body collect: CollectTenderDto): BaseResult<Boolean>

    @POST("BidWinProjectFavorite/DeleteFavorite")
    suspend fun deleteBidWinFavorite(@Body projectId: CollectTenderDto): BaseResult<Boolean>

    /**
     * Bidding history and favorites share CollectBidTenderDto and decode CollectTender.
     */
    @POST("BiddingProjectHistory/GetPaging")
    suspend fun getBiddingHistoryPage(@Body collectDto: CollectBidTenderDto): BaseResult<Entities<CollectTender>>

    @POST("BiddingProjectFavorite/GetPaging")
    suspend fun getBiddingFavoritePage(@Body collectDto: CollectBidTenderDto): BaseResult<Entities<CollectTender>>

    /**
     * Add and delete both send CollectTenderDto, and only the path separates them from the project
     * and bid-win favorites.
     */
    @POST("BiddingProjectFavorite/AddFavorite")
    suspend fun addBiddingFavorite(@Body projectId: CollectTenderDto): BaseResult<Boolean>

    @POST("BiddingProjectFavorite/DeleteFavorite")
    suspend fun deleteBiddingFavorite(@Body collect: CollectTenderDto): BaseResult<Boolean>

    /**
     * Company search posts a SearchCompanyDto and returns paged Company entries.
     */
    @POST("Company/List")
    suspend fun getCompanyList(@Body companyDto: SearchCompanyDto): BaseResult<Entities<Company>>


    /**
     * The company detail sub-lists all take SearchCompanyKidDto, and the path picks which related
     * records come back.
     */
    @POST("Company/Detail/Project")
    suspend fun getCompanyProjects(@Body project: SearchCompanyKidDto): BaseResult<Entities<CompanyProject>>

    /**
     * The company is identified by the companyId query key.
     */
    @GET("Company/Detail")
    suspend fun getCompanyDetail(@Query("companyId") companyId: String): BaseResult<CompanyDetail>

    /**
     * The value is sent under peopleId whatever the Kotlin parameter is called, and the server
     * reads only the wire key.
     */
    @GET("Company/People/Detail")
    suspend fun getCompanyPersonDetail(@Query("peopleId") companyId: String): BaseResult<PersonDetail>

    /**
     * A person's projects use SearchCompanyPeopleDto rather than the company sub-list body.
     */
    @POST("Company/People/Detail/Project")
    suspend fun getCompanyPeopleProjects(@Body project: SearchCompanyPeopleDto): BaseResult<Entities<PersonProject>>

    @POST("Company/Detail/BidWin")
    suspend fun getCompanyBidWins(@Body project: SearchCompanyKidDto): BaseResult<Entities<BidWin>>

    @POST("Company/Detail/Bidding")
    suspend fun getCompanyBiddings(@Body project: SearchCompanyKidDto): BaseResult<Entities<Bidding>>

    @POST("Company/Detail/People")
    suspend fun getCompanyPeople(@Body project: SearchCompanyKidDto): BaseResult<Entities<People>>

    @POST("Company/Detail/Cooperation")
    suspend fun getCompanyCooperations(@Body project: SearchCompanyKidDto): BaseResult<Entities<Cooperation>>

    /**
     * Cooperation records are added by a POST body, while DeleteLogic and ResumeLogic are GET
     * pairs that share the same query key.
     */
    @POST("CooperationProject/AddEntity")
    suspend fun addCooperationProject(@Body body: MarkProjectDto?): BaseResult<Boolean>

    /**
     * Delete and resume both send projectID, so a resume must pass the same id the delete used.
     */
    @GET("CooperationProject/DeleteLogic")
    suspend fun deleteCooperationProject(@Query("projectID") projectId: String): BaseResult<Boolean>

    @GET("CooperationProject/ResumeLogic")
    suspend fun resumeCooperationProject(@Query("projectID") projectId: String): BaseResult<Boolean>

    @POST("CooperationPeople/AddEntity")
    suspend fun addCooperationPeople(@Body body: MarkPeopleDto?): BaseResult<Boolean>

    /**
     * The argument is sent as peopleID, which is the same key used by ResumeLogic and GetStatus.
     */
    @GET("CooperationPeople/DeleteLogic")
    suspend fun deleteCooperationPeople(
        @Query("peopleID") projectId: String
    ): BaseResult<Boolean>

    @GET("CooperationPeople/ResumeLogic")
    suspend fun resumeCooperationPeople(
        @Query("peopleID") projectId: String
    ): BaseResult<Boolean>

    /**
     * The status comes back as an Int payload rather than a Boolean.
     */
    @GET("CooperationPeople/GetStatus")
    suspend fun getCooperationPeopleStatus(
        @Query("peopleID") projectId: String
    ): BaseResult<Int>

    /**
     * Adds many cooperation people in one call from a SyncContactsDto.
     */
    @POST("CooperationPeople/AddEntities")
    suspend fun addCooperationPeoples(@Body body: SyncContactsDto): BaseResult<Boolean>

    @POST("CooperationCompany/AddEntity")
    suspend fun addCooperationCompany(@Body body: MarkCompanyDto?): BaseResult<Boolean>

    /**
     * Company cooperation delete and resume use the cid key.
     */
    @GET("CooperationCompany/DeleteLogic")
    suspend fun deleteCooperationCompany(
        @Query("cid") cid: String
    ): BaseResult<Boolean>

    @GET("CooperationCompany/ResumeLogic")
    suspend fun resumeCooperationCompany(
        @Query("cid") cid: String
    ): BaseResult<Boolean>

    /**
     * Both phone lookups post a GetTel body. This one returns a list of strings, and the next
     * returns a single String.
     */
    @POST("People/GetPeoplePhone")
    suspend fun getPeoplePhones(@Body body: GetTel): BaseResult<List<String>>

    @POST("People/GetPeopleRealPhone")
    suspend fun getPeopleRealPhone(@Body body: GetTel): BaseResult<String>

    /**
     * Monitoring pages with CheckCompanyDto, while SetUp and Cancel both take CheckProjectDto.
     */
    @POST("CompanyMonitor/Paging")
    suspend fun getCompanyMonitorPage(@Body body: CheckCompanyDto): BaseResult<Entities<CompanyCheck>>

    @POST("CompanyMonitor/SetUp")
    suspend fun setUpCompanyMonitor(@Body body: CheckProjectDto): BaseResult<Boolean>

    @POST("CompanyMonitor/Cancel")
    suspend fun cancelCompanyMonitor(@Body body: CheckProjectDto): BaseResult<Boolean>

    /**
     * Posts the UploadAppDto and gets a Boolean result.
     */
    @POST("CustomerAppInfo/Add")
    suspend fun addCustomerAppInfo(@Body body: UploadAppDto): BaseResult<Boolean>

    /**
     * Messages are fetched by POST with a SearchMessageDto and return a MessageTopList.
     */
    @POST("MessageNotice/GetMsg")
    suspend fun getMessages(@Body body: SearchMessageDto): BaseResult<MessageTopList>

    /**
     * The province tree with areas is fetched without parameters.
     */
    @GET("Province/GetTreeWithArea")
    suspend fun getProvinceTreeWithArea(): BaseResult<List<Province>>

    /**
     * Both id and depth are non-null Longs, so each request carries both.
     */
    @GET("Province/GetTree")
    suspend fun getProvinceTree(
        @Query("id") id: Long,
        @Query("depth") depth: Long
    ): BaseResult<List<Province>>

    /**
     * The dictionary tree decodes into Province, the same element type as the province trees.
     */
    @GET("Dict/GetTree")
    suspend fun getDictTree(
        @Query("id") id: Long
    ): BaseResult<List<Province>>

    /**
     * The organization is looked up by posting an OrgDto.
     */
    @POST("AccountOrg/GetEntity")
    suspend fun getAccountOrg(@Body body: OrgDto): BaseResult<OrgDetail>

    /**
     * Statistics for the organization tree are keyed by parentID.
     */
    @GET("Org/GetStatisticsTree")
    suspend fun getOrgStatisticsTree(@Query("parentID") parentId: Long): BaseResult<List<OrgData>>

    /**
     * Direct members are listed for one orgID.
     */
    @GET("TeamMember/GetDirectList")
    suspend fun getTeamDirectMembers(@Query("orgID") orgID: Long): BaseResult<List<OrgMemberData>>

    /**
     * userName is non-null, so an empty string is still sent, as userName with an empty value.
     */
    @GET("TeamMember/GetList")
    suspend fun getTeamMembers(
        @Query("orgID") orgID: Long,
        @Query("userName") userName: String
    ): BaseResult<List<OrgMemberData>>

    /**
     * Bid-win history decodes Bid, the same element type as getBidWinFavoritePage.
     */
    @POST("BidWinProjectHistory/GetPaging")
    suspend fun getBidWinHistoryPage(
        @Body collectDto: CollectBidTenderDto
    ): BaseResult<Entities<Bid>>

    /**
     * Both project lists post a ReqDto and decode PersonList entries, and only the path differs.
     */
    @POST("NJXMProject/Project/List")
    suspend fun getNjxmProjectList(@Body body: ReqDto): BaseResult<Entities<PersonList>>

    @POST("LandProject/Project/List")
    suspend fun getLandProjectList(@Body body: ReqDto): BaseResult<Entities<PersonList>>
}
