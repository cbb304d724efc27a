/*
 * Dagger factory for ScheduleRepository. create stores the four providers, and every get call
 * draws one value from each and builds a new repository through newInstance.
 */
package app.repository;

import app.data.ScheduleDao;
import app.mapper.AppointmentMapper;
import app.mapper.ScheduleMapper;
import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRepositoryFactory implements Factory<ScheduleRepository> {
   /**
    * Providers are kept as given; nulls they return are rejected by the repository constructor.
    */
   public final Provider<ApiService> coreAppApiProvider;
   public final Provider<ScheduleDao> scheduleDaoProvider;
   public final Provider<ScheduleMapper> scheduleMapperProvider;
   public final Provider<AppointmentMapper> appointmentEntityMapperProvider;

   public ScheduleRepositoryFactory(Provider<ApiService> coreAppApiProvider, Provider<ScheduleDao> scheduleDaoProvider, Provider<ScheduleMapper> scheduleMapperProvider, Provider<AppointmentMapper> appointmentEntityMapperProvider) {
      this.coreAppApiProvider = coreAppApiProvider;
      this.scheduleDaoProvider = scheduleDaoProvider;
      this.scheduleMapperProvider = scheduleMapperProvider;
      this.appointmentEntityMapperProvider = appointmentEntityMapperProvider;
   }

   @Override
   public ScheduleRepository get() {
      // Repositories built by separate calls share state only through what the providers hand out,
      // such as the DAO.
      return newInstance((ApiService)this.coreAppApiProvider.get(), (ScheduleDao)this.scheduleDaoProvider.get(), (ScheduleMapper)this.scheduleMapperProvider.get(), (AppointmentMapper)this.appointmentEntityMapperProvider.get());
   }

   public static ScheduleRepositoryFactory create(Provider<ApiService> coreAppApiProvider, Provider<ScheduleDao> scheduleDaoProvider, Provider<ScheduleMapper> scheduleMapperProvider, Provider<AppointmentMapper> appointmentEntityMapperProvider) {
      return new ScheduleRepositoryFactory(coreAppApiProvider, scheduleDaoProvider, scheduleMapperProvider, appointmentEntityMapperProvider);
   }

   /**
    * Builds a repository directly from dependencies the caller already holds, without any
    * provider.
    */
   public static ScheduleRepository newInstance(ApiService coreAppApi, ScheduleDao scheduleDao, ScheduleMapper scheduleMapper, AppointmentMapper appointmentEntityMapper) {
      return new ScheduleRepository(coreAppApi, scheduleDao, scheduleMapper, appointmentEntityMapper);
   }
}
